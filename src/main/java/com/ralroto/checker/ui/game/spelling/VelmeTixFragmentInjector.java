/*
 * Hilt_VelmeTixFragment casts its component to this to inject a VelmeTixFragment.
 */
package com.ralroto.checker.ui.game.spelling;

public interface VelmeTixFragmentInjector {
  void inject(VelmeTixFragment velmeTixFragment);
}
