/*
 * Gives typed references to the views of the dialog_no_connection layout, rooted in a
 * ConstraintLayout: an exit control, a submit card, an image and three texts. Both inflate
 * overloads end in bind. bind walks the required ids in order and returns a holder only when all
 * are found, otherwise throwing NullPointerException that names the first absent id.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;

public final class DialogNoConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView found by btExit. It is not a Button widget, so only its View behaviour is
   * available.
   */
  @NonNull
  public final TextView exitButton;

  @NonNull
  public final CardView submitButton;

  /**
   * Found by the layout id imageView4.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * primaryText, secondaryText and tertiaryText map to textView12, textView16 and textView17, the
   * same ids the feedback dialog binds. Each lookup only searches below the rootView passed in, so
   * the two layouts do not interfere.
   */
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  private DialogNoConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exitButton, @NonNull CardView submitButton, @NonNull ImageView imageView,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.submitButton = submitButton;
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and calls addView itself when attachToParent is true; a null
   * parent in that case throws.
   */
  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with btExit present but btSubmit absent, id holds R.id.btSubmit when the block is
   * left, and the later four lookups are skipped.
   */
  @NonNull
  public static DialogNoConnectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btExit;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      CardView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new DialogNoConnectionBinding((ConstraintLayout) rootView, exitButton, submitButton,
          imageView, primaryText, secondaryText, tertiaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
