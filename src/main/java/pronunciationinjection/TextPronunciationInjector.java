package pronunciationinjection;

import com.ralroto.checker.ui.pronunciation.TextPronunciationFragment;

/**
 * Hilt_TextPronunciationFragment casts its component to this type, so the fragment component
 * implements it.
 */
public interface TextPronunciationInjector {
  void injectTextPronunciationFragment(TextPronunciationFragment textPronunciationFragment);
}
