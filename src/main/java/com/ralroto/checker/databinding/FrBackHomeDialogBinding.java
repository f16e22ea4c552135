/*
 * Binds the fr_back_home_dialog layout to typed fields for its title, its message text and two
 * button areas. Callers inflate through either inflate overload or pass an existing root to bind.
 * Every path ends in bind, which looks up six views by id in declaration order and throws on the
 * first one missing. A returned binding therefore never holds a null field, and its root is cast
 * to FrameLayout.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;

public final class FrBackHomeDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView textButton1;

  public final TextView textButton2;

  /**
   * Typed as ConstraintLayout, not Button, so only View and ViewGroup methods are available on
   * these fields without a cast.
   */
  public final ConstraintLayout cancelButton;

  public final ConstraintLayout confirmButton;

  public final TextView dialogText;

  public final TextView dialogTitle;

  private FrBackHomeDialogBinding(FrameLayout rootView, TextView textButton1, TextView textButton2,
      ConstraintLayout cancelButton, ConstraintLayout confirmButton, TextView dialogText,
      TextView dialogTitle) {
    this.rootView = rootView;
    this.textButton1 = textButton1;
    this.textButton2 = textButton2;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FrBackHomeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrBackHomeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, not the
    // parent, which is what bind must receive. The parent is used only for layout parameters and
    // is attached afterwards on request, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fr_back_home_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrBackHomeDialogBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.btText1;
      TextView textButton1 = ViewBindings.findChildViewById(rootView, id);
      if (textButton1 == null) {
        break missingId;
      }

      id = R.id.btText2;
      TextView textButton2 = ViewBindings.findChildViewById(rootView, id);
      if (textButton2 == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ConstraintLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ConstraintLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvDialogText;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new FrBackHomeDialogBinding((FrameLayout) rootView, textButton1, textButton2,
          cancelButton, confirmButton, dialogText, dialogTitle);
    }
    // id still holds the id of the failed lookup; for example, if tvDialogText is missing, the
    // first four checks pass and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
