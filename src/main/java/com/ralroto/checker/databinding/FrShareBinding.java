/*
 * Inflates the fr_share layout and holds its root ConstraintLayout together with a CardView, an
 * ImageView and four TextViews. Each inflate overload ends in bind, which finds the six children
 * by id one after another. bind returns a binding only when none of them is missing, and otherwise
 * throws with the first missing id.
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

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrShareBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView btShare;

  public final ImageView imageView10;

  public final TextView textView12;

  public final TextView textView30;

  public final TextView textView5;

  public final TextView tvQuestion;

  /**
   * Only bind calls this, after confirming that each of the six child views exists.
   */
  private FrShareBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btShare,
      @NonNull ImageView imageView10, @NonNull TextView textView12, @NonNull TextView textView30,
      @NonNull TextView textView5, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.imageView10 = imageView10;
    this.textView12 = textView12;
    this.textView30 = textView30;
    this.textView5 = textView5;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, shapes the layout params of the inflated root, but the root is not
    // attached here; the attachToParent branch below handles that.
    View root = inflater.inflate(R.layout.fr_share, parent, false);
    // When attaching, parent must be non-null, or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The search order is fixed: btShare, imageView10, textView12, textView30, textView5,
    // tvQuestion. If, say, textView30 is the first to return null, id holds R.id.textView30 when
    // control leaves the block.
    missingId: {
      id = R.id.btShare;
      CardView btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // This return is reached only after all six lookups have passed. The cast requires the root
      // to be a ConstraintLayout.
      return new FrShareBinding((ConstraintLayout) rootView, btShare, imageView10, textView12,
          textView30, textView5, tvQuestion);
    }
    // The message uses the full resource name of the failing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
