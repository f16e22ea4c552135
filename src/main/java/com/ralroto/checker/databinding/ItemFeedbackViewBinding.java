/*
 * Binds the item_feedback_view layout, a FrameLayout root with one required TextView, tvOption.
 * inflate creates the view and optionally attaches it to a parent, then bind looks up tvOption and
 * throws a NullPointerException naming its id if the layout lacks it.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFeedbackViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvOption;

  /**
   * Private, so the only path to an instance is through bind after its null check.
   */
  private ItemFeedbackViewBinding(FrameLayout rootView, TextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemFeedbackViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the returned root has no parent, and the caller must add it to a
   * container.
   */
  public static ItemFeedbackViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFeedbackViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvOption;
      TextView tvOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemFeedbackViewBinding((FrameLayout) rootView, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
