/*
 * Gives typed references to the views of the dialog_remove_favorite layout, rooted in a
 * FrameLayout: a cancel text, a remove button and a message. Both inflate overloads route through
 * bind. bind returns a holder only when every id is found, and otherwise throws
 * NullPointerException naming the first absent id.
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

public final class DialogRemoveFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by btn_cancel, and removeButton by btn_remove. The remove-all dialog uses bt_cancel and
   * bt_remove, so the two layouts cannot be bound by each other's classes.
   */
  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final AppCompatTextView messageText;

  private DialogRemoveFavoriteBinding(@NonNull FrameLayout rootView,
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
  public static DialogRemoveFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static DialogRemoveFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remove_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_cancel is missing, the message names it before btn_remove or tv_message is
   * looked up.
   */
  @NonNull
  public static DialogRemoveFavoriteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new DialogRemoveFavoriteBinding((FrameLayout) rootView, cancelText, removeButton,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
