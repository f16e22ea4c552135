/*
 * Inflates the fr_quiz_on_boarding layout and gives typed handles to its root ConstraintLayout and
 * eight child views. Both inflate overloads lead into bind, which looks up each child by id in a
 * fixed order and stops at the first one it cannot find. A binding is built only when every lookup
 * succeeds. Otherwise bind throws, naming the absent id, so callers never get a partly filled
 * binding.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrQuizOnBoardingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btStart;

  public final ImageView btnBack;

  public final ImageView ivGif;

  public final TextView textView49;

  public final TextView textView50;

  public final FrameLayout toolbar;

  public final TextView tvTitle;

  public final FrameLayout view8;

  private FrQuizOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btStart, @NonNull ImageView btnBack, @NonNull ImageView ivGif,
      @NonNull TextView textView49, @NonNull TextView textView50, @NonNull FrameLayout toolbar,
      @NonNull TextView tvTitle, @NonNull FrameLayout view8) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.btnBack = btnBack;
    this.ivGif = ivGif;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrQuizOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrQuizOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to the next step, so the same root can be bound whether or not it is added.
    View root = inflater.inflate(R.layout.fr_quiz_on_boarding, parent, false);
    // If attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrQuizOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the return inside this block. A break jumps past
    // that return to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.btStart;
      MaterialButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      // Only the first missing view is reported. For example, if btStart is found but btn_back is
      // not, id is R.id.btn_back at the break, and ivGif and the later views are never searched.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivGif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view8;
      FrameLayout view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // throws ClassCastException here.
      return new FrQuizOnBoardingBinding((ConstraintLayout) rootView, btStart, btnBack, ivGif,
          textView49, textView50, toolbar, tvTitle, view8);
    }
    // getResourceName returns the package:type/entry form, so the message reads Missing required
    // view with ID: followed by something like <package>:id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
