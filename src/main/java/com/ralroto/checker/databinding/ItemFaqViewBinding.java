/*
 * Binds the item_faq_view layout, whose FrameLayout root holds one required TextView, tvSynonym.
 * inflate creates the view and optionally attaches it before calling bind, which throws if
 * tvSynonym is absent.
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

public final class ItemFaqViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvSynonym;

  private ItemFaqViewBinding(FrameLayout rootView, TextView tvSynonym) {
    this.rootView = rootView;
    this.tvSynonym = tvSynonym;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemFaqViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent only when attachToParent is true, and parent must then be
   * non-null.
   */
  public static ItemFaqViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFaqViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvSynonym;
      // With a single lookup, the labeled block only routes the failure to the shared error path
      // below.
      TextView tvSynonym = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSynonym == null) {
        break missingId;
      }

      return new ItemFaqViewBinding((FrameLayout) rootView, tvSynonym);
    }
    // Converts the id to a resource name, one ending in ":id/tvSynonym", for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
