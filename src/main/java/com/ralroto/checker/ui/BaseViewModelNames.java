/*
 * Holds the fully qualified BaseViewModel class name as a fixed string.
 */
package com.ralroto.checker.ui;

public final class BaseViewModelNames {
  public static String className() {
    return "com.ralroto.checker.ui.BaseViewModel";
  }
}
