/*
 * Gives typed references to the views of the dialog_remove_all_favorites layout, rooted in a
 * FrameLayout: a cancel text, a remove button and a message. Both inflate overloads end in bind.
 * bind returns a holder only when all three ids are found, and otherwise throws
 * NullPointerException naming the first missing one.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;
import com.google.android.material.button.MaterialButton;

public final class DialogRemoveAllFavoritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An AppCompatTextView found by the id bt_cancel. removeButton is found by bt_remove.
   */
  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final MaterialButton removeButton;

  /**
   * Found by tv_message, an id also bound by the other favorites dialogs. Lookups are limited to
   * the given root.
   */
  @NonNull
  public final AppCompatTextView messageText;

  private DialogRemoveAllFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull MaterialButton removeButton,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.removeButton = removeButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveAllFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true, the root is
   * added with addView, and a null parent throws there.
   */
  @NonNull
  public static DialogRemoveAllFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remove_all_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if bt_remove is absent, the exception names it and tv_message is not checked.
   */
  @NonNull
  public static DialogRemoveAllFavoritesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.bt_remove;
      MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the top element is a FrameLayout.
      return new DialogRemoveAllFavoritesBinding((FrameLayout) rootView, cancelText, removeButton,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
