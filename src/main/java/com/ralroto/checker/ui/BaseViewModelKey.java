/*
 * Returns BaseViewModelNames.className(), failing through checkNotNullFromProvides if it is null.
 */
package com.ralroto.checker.ui;

import dagger.internal.Preconditions;

public final class BaseViewModelKey {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(BaseViewModelNames.className());
  }
}
