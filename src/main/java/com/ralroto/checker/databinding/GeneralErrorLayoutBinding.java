/*
 * Binds one general_error_layout tree and exposes a button and a text view as non-null fields,
 * plus the ConstraintLayout root. inflate creates the tree and hands it to bind. bind finds the
 * two children by id, reports the first missing one with a NullPointerException, and otherwise
 * builds the binding.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GeneralErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContactUs;

  /**
   * Same object as the private root: bind fills it with the root view instead of looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvErrorText;

  private GeneralErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContactUs, @NonNull ConstraintLayout container,
      @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.btContactUs = btContactUs;
    this.container = container;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so bind receives the layout's own root. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static GeneralErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralErrorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Each failed lookup breaks out of the block with id still holding the missing view's id,
    // which the code after the block turns into the message.
    missingId: {
      id = R.id.btContactUs;
      // A view found under btContactUs that is not a Button makes this cast throw
      // ClassCastException rather than count as missing.
      Button btContactUs = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btContactUs == null) {
        break missingId;
      }

      // Casting the root here does not change id. No lookup follows it before tvErrorText sets id
      // again, so a later failure is still reported under the right name.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvErrorText;
      TextView tvErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      // container and the private root get the same reference, so getRoot and container are
      // interchangeable.
      return new GeneralErrorLayoutBinding((ConstraintLayout) rootView, btContactUs, container,
          tvErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
