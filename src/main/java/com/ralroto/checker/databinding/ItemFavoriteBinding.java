/*
 * Binds the item_favorite layout, exposing a ConstraintLayout root and six required children as
 * public final fields: one plain View, two ImageButtons and three TextViews. Either inflate
 * overload inflates the layout and hands the root to bind, and bind can also be called directly
 * with a view inflated elsewhere. Lookups run in field order, and the first absent id stops
 * binding with a NullPointerException that names it.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Plain View with no cast, so any widget type is accepted under this id.
   */
  public final View anchor;

  public final ImageButton btFavorite;

  public final ImageButton btMenu;

  public final TextView tvDescription;

  public final TextView tvTranscription;

  public final TextView tvWord;

  /**
   * Private; bind is the only caller and has checked every argument for null first.
   */
  private ItemFavoriteBinding(ConstraintLayout rootView, View anchor, ImageButton btFavorite,
      ImageButton btMenu, TextView tvDescription, TextView tvTranscription, TextView tvWord) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.btFavorite = btFavorite;
    this.btMenu = btMenu;
    this.tvDescription = tvDescription;
    this.tvTranscription = tvTranscription;
    this.tvWord = tvWord;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFavoriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; when attachToParent is true the root is added with
   * addView, which requires a non-null parent.
   */
  public static ItemFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFavoriteBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.btFavorite;
      // Fails with ClassCastException, not the missing-view message, if this id belongs to
      // something other than an ImageButton.
      ImageButton btFavorite = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btFavorite == null) {
        break missingId;
      }

      id = R.id.btMenu;
      ImageButton btMenu = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btMenu == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTranscription;
      TextView tvTranscription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranscription == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemFavoriteBinding((ConstraintLayout) rootView, anchor, btFavorite, btMenu,
          tvDescription, tvTranscription, tvWord);
    }
    // When several views are absent, the message names only the first in lookup order, so anchor
    // is reported before tvWord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
