/*
 * Wraps one inflated item_dictionary_exact_word layout and exposes its root ConstraintLayout plus
 * eleven required child views as public final fields. Callers either inflate the layout through
 * one of the two inflate overloads, both of which end in bind, or pass an already inflated view
 * straight to bind. bind looks up each child by id in a fixed order and builds the instance only
 * when every lookup succeeds, so a returned object never holds a null view. A view absent from the
 * layout shows up at bind time as an exception that names its resource id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDictionaryExactWordBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns it, and every other
   * field was found beneath it.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout btCopy;

  public final ImageView btMenu;

  public final LinearLayout btSave;

  public final LinearLayout btSpeak;

  public final ImageView ivCopy;

  public final ImageView ivPlay;

  public final TextView textView26;

  public final TextView textView45;

  public final TextView textView46;

  public final TextView tvDescriptionText;

  public final TextView tvWordText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemDictionaryExactWordBinding(ConstraintLayout rootView, LinearLayout btCopy,
      ImageView btMenu, LinearLayout btSave, LinearLayout btSpeak, ImageView ivCopy,
      ImageView ivPlay, TextView textView26, TextView textView45, TextView textView46,
      TextView tvDescriptionText, TextView tvWordText) {
    this.rootView = rootView;
    this.btCopy = btCopy;
    this.btMenu = btMenu;
    this.btSave = btSave;
    this.btSpeak = btSpeak;
    this.ivCopy = ivCopy;
    this.ivPlay = ivPlay;
    this.textView26 = textView26;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.tvDescriptionText = tvDescriptionText;
    this.tvWordText = tvWordText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDictionaryExactWordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent so the root gets layout params from it, but always passes
   * false for attaching and adds the view itself when attachToParent is true; a null parent with
   * attachToParent true fails at addView with a NullPointerException.
   */
  public static ItemDictionaryExactWordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dictionary_exact_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDictionaryExactWordBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block; only a complete set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.btCopy;
      // The cast assumes the view with this id is a LinearLayout; a different type throws
      // ClassCastException instead of reaching the null check.
      LinearLayout btCopy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.btMenu;
      ImageView btMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btMenu == null) {
        break missingId;
      }

      id = R.id.btSave;
      LinearLayout btSave = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btSpeak;
      LinearLayout btSpeak = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btSpeak == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.tvDescriptionText;
      TextView tvDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvWordText;
      TextView tvWordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWordText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than
      // with the missing-view message.
      return new ItemDictionaryExactWordBinding((ConstraintLayout) rootView, btCopy, btMenu, btSave,
          btSpeak, ivCopy, ivPlay, textView26, textView45, textView46, tvDescriptionText,
          tvWordText);
    }
    // Resolves the id to its full resource name, so a missing tvWordText gives a message ending in
    // ":id/tvWordText"; lookups run in field order, so when btSave and tvWordText are both absent
    // only btSave is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
