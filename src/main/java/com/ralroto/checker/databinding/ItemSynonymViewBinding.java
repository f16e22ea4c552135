/*
 * Wraps a layout whose root is a FrameLayout holding one TextView, found by R.id.tvSynonym, and
 * gives typed access to both. Both inflate overloads lead into bind, which looks the child up and
 * either builds the binding or throws when the child is absent.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSynonymViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSynonym;

  private ItemSynonymViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSynonym) {
    this.rootView = rootView;
    this.tvSynonym = tvSynonym;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynonymViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynonymViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left false so the call returns the inflated root itself, which is then added by hand below.
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_synonym_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynonymViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvSynonym;
      TextView tvSynonym = ViewBindings.findChildViewById(rootView, id);
      if (tvSynonym == null) {
        break missingId;
      }

      return new ItemSynonymViewBinding((FrameLayout) rootView, tvSynonym);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
