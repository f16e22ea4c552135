/*
 * Inflates the fr_spelling_game layout and exposes its root ConstraintLayout plus a back
 * ImageView, a RecyclerView, a FrameLayout toolbar and a title TextView. Both inflate overloads
 * end in bind, which finds the four children in order and builds the binding only when all are
 * present. Some field names differ from the ids they are looked up by.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrVelmeTixBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backButton;

  /**
   * Found under the id rvList, so a failed lookup reports rvList rather than this field's name.
   */
  public final RecyclerView wordList;

  public final FrameLayout toolbar;

  public final TextView titleText;

  private FrVelmeTixBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView wordList, @NonNull FrameLayout toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.wordList = wordList;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrVelmeTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrVelmeTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens in the branch
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fr_spelling_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrVelmeTixBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The ids searched are btn_back, rvList, toolbar and tvTitle. Only the first missing one is
      // reported, because the break skips the rest.
      id = R.id.rvList;
      RecyclerView wordList = ViewBindings.findChildViewById(rootView, id);
      if (wordList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the arguments follow the
      // constructor's order, not the order of the ids.
      return new FrVelmeTixBinding((ConstraintLayout) rootView, backButton, wordList, toolbar,
          titleText);
    }
    // id holds the id whose lookup returned null. For instance, a layout lacking tvTitle gives a
    // message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
