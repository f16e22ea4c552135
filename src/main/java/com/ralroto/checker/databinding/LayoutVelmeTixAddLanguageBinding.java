/*
 * Gives typed access to a ConstraintLayout root and the TextView under R.id.tvAddLanguage in the
 * layout_spelling_game_add_language resource. The one-argument inflate delegates with no parent.
 * Both inflate paths end in bind, which finds the child and throws if it is missing.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVelmeTixAddLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddLanguage;

  private LayoutVelmeTixAddLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddLanguage) {
    this.rootView = rootView;
    this.tvAddLanguage = tvAddLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVelmeTixAddLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVelmeTixAddLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spelling_game_add_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVelmeTixAddLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAddLanguage;
      TextView tvAddLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLanguage == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout. Any other root type fails here with
      // a ClassCastException rather than with the missing-view error below.
      return new LayoutVelmeTixAddLanguageBinding((ConstraintLayout) rootView, tvAddLanguage);
    }
    // Execution reaches here only after the lookup returned null. At that point id still holds
    // R.id.tvAddLanguage, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
