/*
 * Gives typed references to the views of the dialog_filter_favorites layout, rooted in a
 * FrameLayout: three filter checkboxes and a message text. Both inflate overloads end in bind.
 * bind either returns a holder with every view found or throws NullPointerException naming the
 * first missing id.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;

public final class DialogFilterFavoritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three checkboxes are found by the snake_case ids cb_filter_default, cb_filter_dictionary
   * and cb_filter_hard_spelling, not by their field names.
   */
  @NonNull
  public final AppCompatCheckBox defaultFilterCheckBox;

  @NonNull
  public final AppCompatCheckBox dictionaryFilterCheckBox;

  @NonNull
  public final AppCompatCheckBox hardSpellingFilterCheckBox;

  @NonNull
  public final AppCompatTextView messageText;

  private DialogFilterFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox defaultFilterCheckBox,
      @NonNull AppCompatCheckBox dictionaryFilterCheckBox,
      @NonNull AppCompatCheckBox hardSpellingFilterCheckBox,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.defaultFilterCheckBox = defaultFilterCheckBox;
    this.dictionaryFilterCheckBox = dictionaryFilterCheckBox;
    this.hardSpellingFilterCheckBox = hardSpellingFilterCheckBox;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and, only when attachToParent is true, adds the root itself.
   * In that case parent must not be null, or addView throws.
   */
  @NonNull
  public static DialogFilterFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first miss. Example: if cb_filter_dictionary is
   * absent, the exception names it, and cb_filter_hard_spelling and tv_message are never looked
   * up.
   */
  @NonNull
  public static DialogFilterFavoritesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_filter_default;
      AppCompatCheckBox defaultFilterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (defaultFilterCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_filter_dictionary;
      AppCompatCheckBox dictionaryFilterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryFilterCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_filter_hard_spelling;
      AppCompatCheckBox hardSpellingFilterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (hardSpellingFilterCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new DialogFilterFavoritesBinding((FrameLayout) rootView, defaultFilterCheckBox,
          dictionaryFilterCheckBox, hardSpellingFilterCheckBox, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
