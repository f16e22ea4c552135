package speakinjection;

import com.ralroto.checker.ui.recognized.SpeakFragment;

/**
 * Hilt_SpeakFragment casts its component to this type, so the fragment component implements it.
 */
public interface SpeakInjector {
  void injectSpeakFragment(SpeakFragment speakFragment);
}
