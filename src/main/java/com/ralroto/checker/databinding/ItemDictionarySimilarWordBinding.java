/*
 * Binds the item_dictionary_similar_word layout, exposing its root ConstraintLayout and three
 * required children, anchor, ivMore and tvWord, as public final fields. Both inflate overloads
 * delegate to bind, which checks the children in that order and throws, naming the first one it
 * cannot find.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDictionarySimilarWordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without a cast.
   */
  public final View anchor;

  public final ImageView ivMore;

  public final TextView tvWord;

  private ItemDictionarySimilarWordBinding(ConstraintLayout rootView, View anchor, ImageView ivMore,
      TextView tvWord) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.ivMore = ivMore;
    this.tvWord = tvWord;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDictionarySimilarWordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, since the view is added with
   * parent.addView after inflating with attach set to false.
   */
  public static ItemDictionarySimilarWordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dictionary_similar_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDictionarySimilarWordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemDictionarySimilarWordBinding((ConstraintLayout) rootView, anchor, ivMore,
          tvWord);
    }
    // The message names the first absent id; with anchor missing, the report is about anchor even
    // if ivMore is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
