/*
 * Binds the item_faq layout, exposing a ConstraintLayout root and six required children as public
 * final fields, among them a FlexboxLayout from the flexbox library and a LinearLayout. Calls flow
 * from either inflate overload into bind, or go straight to bind for a view inflated elsewhere.
 * bind resolves the children in declaration order and builds the object only once all six are
 * non-null, so code that reads these fields needs no null checks. A missing child ends binding
 * with a NullPointerException carrying its resource name.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFaqBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView answer;

  public final TextView answerHint;

  public final LinearLayout answerOptionsContainer;

  public final ImageView ivExpand;

  /**
   * Cast in bind to FlexboxLayout, so the layout must use that class, or a subclass, under this
   * id.
   */
  public final FlexboxLayout options;

  public final TextView question;

  private ItemFaqBinding(ConstraintLayout rootView, TextView answer, TextView answerHint,
      LinearLayout answerOptionsContainer, ImageView ivExpand, FlexboxLayout options,
      TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerHint = answerHint;
    this.answerOptionsContainer = answerOptionsContainer;
    this.ivExpand = ivExpand;
    this.options = options;
    this.question = question;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without layout params from a container; the caller
   * sets them when adding it.
   */
  public static ItemFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFaqBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.answer;
      TextView answer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answerHint;
      TextView answerHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerHint == null) {
        break missingId;
      }

      id = R.id.answerOptionsContainer;
      LinearLayout answerOptionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerOptionsContainer == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.options;
      FlexboxLayout options = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ItemFaqBinding((ConstraintLayout) rootView, answer, answerHint, answerOptionsContainer, ivExpand, options, question);
    }
    // The id still holds the failed lookup's id, so a layout lacking ivExpand yields a message
    // ending in ":id/ivExpand".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
