/*
 * Binds one game_list_item layout, whose root is a CardView, and exposes its container and two
 * text views as non-null fields. inflate builds the tree and calls bind. bind looks up each child
 * by id and throws on the first one that is missing, so a binding is only created once all three
 * are present.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameListItemBinding implements ViewBinding {
  /**
   * The root is cast from the view given to bind, so that view must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the error layout's binding, container here is a child found by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvQuiz;

  private GameListItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull TextView tvData, @NonNull TextView tvQuiz) {
    this.rootView = rootView;
    this.container = container;
    this.tvData = tvData;
    this.tvQuiz = tvQuiz;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams only; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A failed lookup breaks out with id still set to the id it searched for. For example, if
    // tvData is absent, the exception names tvData and tvQuiz is never searched.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvQuiz;
      TextView tvQuiz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuiz == null) {
        break missingId;
      }

      return new GameListItemBinding((CardView) rootView, container, tvData, tvQuiz);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
