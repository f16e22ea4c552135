/*
 * Gives typed references to the views of the dialog_language layout, rooted in a FrameLayout: a
 * close icon, a container, a RecyclerView for languages and a title. Both inflate overloads end in
 * bind. bind returns only when every id is present, and otherwise throws NullPointerException
 * naming the first missing one.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;

public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Bound to the layout id linearLayout4, not to a name matching the field.
   */
  @NonNull
  public final LinearLayout languagesContainer;

  /**
   * Only the view reference, found by rvLanguages. Nothing here sets an adapter or layout manager,
   * and a RecyclerView shows no items without both.
   */
  @NonNull
  public final RecyclerView languagesList;

  @NonNull
  public final TextView titleText;

  private DialogLanguageBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIcon,
      @NonNull LinearLayout languagesContainer, @NonNull RecyclerView languagesList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.languagesContainer = languagesContainer;
    this.languagesList = languagesList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root to parent only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout languagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (languagesContainer == null) {
        break missingId;
      }

      id = R.id.rvLanguages;
      RecyclerView languagesList = ViewBindings.findChildViewById(rootView, id);
      if (languagesList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element is not a FrameLayout.
      return new DialogLanguageBinding((FrameLayout) rootView, closeIcon, languagesContainer,
          languagesList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
