/*
 * Binds a CardView root to five children of layout_spelling_game_language: a MaterialButton and
 * four TextViews. Inflation in either overload ends in bind, which looks each child up by id in
 * declaration order. bind stops at the first null and throws with that child's resource name.
 * Otherwise the private constructor stores the root and all five views, so none of the fields is
 * null.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralroto.checker.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVelmeTixLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btStart;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWords;

  private LayoutVelmeTixLanguageBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btStart, @NonNull TextView tvQuestion, @NonNull TextView tvTime,
      @NonNull TextView tvWarning, @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.tvWarning = tvWarning;
    this.tvWords = tvWords;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVelmeTixLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVelmeTixLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately by addView, so the call
    // returns the inflated root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_spelling_game_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVelmeTixLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order btStart, tvQuestion, tvTime, tvWarning, tvWords. For example, if
    // btStart and tvQuestion resolve but tvTime does not, id holds R.id.tvTime at the break and
    // the last two are never searched.
    missingId: {
      id = R.id.btStart;
      // The result is assigned to MaterialButton, so a view with this id but of another class
      // throws ClassCastException here instead of reaching the missing-view path.
      MaterialButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tvWords;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      // The CardView cast relies on the layout's root element being a CardView.
      return new LayoutVelmeTixLanguageBinding((CardView) rootView, btStart, tvQuestion, tvTime,
          tvWarning, tvWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
