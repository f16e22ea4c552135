/*
 * Static helper that stores a SharedPrefManager directly into SplashScreenActivity's prefs field,
 * with no checks.
 */
package com.ralroto.checker.ui;

import com.ralroto.checker.utils.SharedPrefManager;

public final class SplashScreenActivityMembersInjector {
  public static void injectPrefs(SplashScreenActivity instance, SharedPrefManager prefs) {
    instance.prefs = prefs;
  }
}
