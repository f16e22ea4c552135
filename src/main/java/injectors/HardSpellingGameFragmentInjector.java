package injectors;

import com.ralroto.checker.ui.game.spelling_list.HardVelmeTixFragment;

/**
 * Hilt_HardVelmeTixFragment casts its component to this type, so the fragment component implements
 * it.
 */
public interface HardSpellingGameFragmentInjector {
  void inject(HardVelmeTixFragment hardVelmeTixFragment);
}
