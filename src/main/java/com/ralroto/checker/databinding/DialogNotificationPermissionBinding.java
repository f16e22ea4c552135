/*
 * Gives typed references to the two buttons of the dialog_notification_permission layout, rooted
 * in a FrameLayout. Both inflate overloads end in bind. bind returns a holder only when both
 * buttons are found; otherwise it throws NullPointerException naming the missing id.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;
import com.google.android.material.button.MaterialButton;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * closeButton and nextButton are found by btnClose and btnNext rather than by their field names.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton nextButton;

  private DialogNotificationPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation. The root is added with addView afterwards,
   * and only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnClose is checked first, so if it is missing, the message names it even when btnNext is also
   * absent.
   */
  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a FrameLayout.
      return new DialogNotificationPermissionBinding((FrameLayout) rootView, closeButton,
          nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
