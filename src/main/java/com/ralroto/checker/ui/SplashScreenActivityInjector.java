/*
 * Declares the one method that injects dependencies into a SplashScreenActivity.
 */
package com.ralroto.checker.ui;

public interface SplashScreenActivityInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
