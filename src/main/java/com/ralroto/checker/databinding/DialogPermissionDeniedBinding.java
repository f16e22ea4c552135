/*
 * Gives typed references to the views of the dialog_permission_denied layout, rooted in a
 * FrameLayout: a title, cancel and confirm controls, a do-not-show checkbox and three texts. Both
 * inflate overloads end in bind. bind looks the ids up in a fixed order and either returns a
 * holder with every view present or throws NullPointerException naming the first missing id.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;

public final class DialogPermissionDeniedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to btText2, a TextView despite the bt prefix on its id.
   */
  @NonNull
  public final TextView titleText;

  /**
   * cancelButton and confirmButton are ConstraintLayout containers, found by the ids cancelButton
   * and confirmButton, not Button widgets.
   */
  @NonNull
  public final ConstraintLayout cancelButton;

  /**
   * Found by the snake_case id cb_dont_show.
   */
  @NonNull
  public final CheckBox dontShowCheckBox;

  @NonNull
  public final ConstraintLayout confirmButton;

  /**
   * messageText, detailText and footerText map to textView16, textView17 and textView31.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  private DialogPermissionDeniedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText, @NonNull ConstraintLayout cancelButton,
      @NonNull CheckBox dontShowCheckBox, @NonNull ConstraintLayout confirmButton,
      @NonNull TextView messageText, @NonNull TextView detailText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.dontShowCheckBox = dontShowCheckBox;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then attaches the root itself when attachToParent is true;
   * parent must be non-null then, or addView throws.
   */
  @NonNull
  public static DialogPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if cb_dont_show is missing, btText2 and cancelButton are already found, id holds
   * R.id.cb_dont_show, and confirmButton and the three texts are never searched for.
   */
  @NonNull
  public static DialogPermissionDeniedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btText2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ConstraintLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cb_dont_show;
      CheckBox dontShowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dontShowCheckBox == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ConstraintLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new DialogPermissionDeniedBinding((FrameLayout) rootView, titleText, cancelButton,
          dontShowCheckBox, confirmButton, messageText, detailText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
