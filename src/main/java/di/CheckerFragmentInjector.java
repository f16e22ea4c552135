package di;

import com.ralroto.checker.ui.checker.CheckerFragment;

/**
 * Hilt_CheckerFragment casts its component to this type, so the fragment component implements it.
 */
public interface CheckerFragmentInjector {
  void injectCheckerFragment(CheckerFragment checkerFragment);
}
