/*
 * Inflates the fr_spelling_dialog layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. It exposes two TextViews, two ConstraintLayouts and two more TextViews as
 * final fields. The inflate overloads build the view tree and pass it to bind, which checks the
 * six children in a fixed order. bind creates the binding only if all six are present and throws
 * naming the first absent id otherwise.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrSpellingDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind casts the root to that class.
   */
  private final FrameLayout rootView;

  public final TextView btText1;

  public final TextView btText2;

  public final ConstraintLayout cancelButton;

  public final ConstraintLayout confirmButton;

  public final TextView tvDialogText;

  public final TextView tvDialogTitle;

  private FrSpellingDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btText1,
      @NonNull TextView btText2, @NonNull ConstraintLayout cancelButton,
      @NonNull ConstraintLayout confirmButton, @NonNull TextView tvDialogText,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btText1 = btText1;
    this.btText2 = btText2;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.tvDialogText = tvDialogText;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrSpellingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrSpellingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching separately lets both inflate overloads pass
    // the inflated root itself to bind.
    View root = inflater.inflate(R.layout.fr_spelling_dialog, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrSpellingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the exception code. Only the path where all six
    // lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.btText1;
      TextView btText1 = ViewBindings.findChildViewById(rootView, id);
      if (btText1 == null) {
        break missingId;
      }

      id = R.id.btText2;
      TextView btText2 = ViewBindings.findChildViewById(rootView, id);
      if (btText2 == null) {
        break missingId;
      }

      // The cancelButton and confirmButton fields are typed as ConstraintLayout, not as buttons,
      // so the views with these ids must be ConstraintLayouts.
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
      TextView tvDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // A layout whose root is not a FrameLayout fails this cast with a ClassCastException, even
      // if every child was found.
      return new FrSpellingDialogBinding((FrameLayout) rootView, btText1, btText2, cancelButton,
          confirmButton, tvDialogText, tvDialogTitle);
    }
    // If, for example, btText1 and btText2 exist but cancelButton does not, the message names the
    // cancelButton id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
