/*
 * Binds one item_correct_spelling layout, whose root is a ConstraintLayout, to two non-null
 * fields: an image view and a text view. Both inflate overloads inflate the layout and call bind.
 * bind finds each child by id, throws naming the first missing id, and otherwise builds the
 * binding through the private constructor.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCorrectSpellingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here ivSpeak is an ImageView, so the view under that id in this layout must be an ImageView or
   * the cast in bind throws.
   */
  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final TextView tvSpellingText;

  private ItemCorrectSpellingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSpeak,
      @NonNull TextView tvSpellingText) {
    this.rootView = rootView;
    this.ivSpeak = ivSpeak;
    this.tvSpellingText = tvSpellingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorrectSpellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind gets the item's own root. parent only supplies
   * LayoutParams and must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemCorrectSpellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_correct_spelling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorrectSpellingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // id is set before each lookup, so a break leaves the failing id in place. For example, if
    // ivSpeak is missing, tvSpellingText is never searched and the message names ivSpeak.
    missingId: {
      id = R.id.ivSpeak;
      ImageView ivSpeak = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.tvSpellingText;
      TextView tvSpellingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpellingText == null) {
        break missingId;
      }

      // Returned only after both lookups succeed; the root cast throws ClassCastException if the
      // view is not a ConstraintLayout.
      return new ItemCorrectSpellingBinding((ConstraintLayout) rootView, ivSpeak, tvSpellingText);
    }
    // Turns the missing numeric id into its package:type/entry name, so the exception text shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
