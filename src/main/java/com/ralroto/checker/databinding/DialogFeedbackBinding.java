/*
 * Gives typed references to the views of the dialog_feedback layout, whose top element is a
 * NestedScrollView. Callers either inflate the layout through inflate, which always ends in bind,
 * or pass an already inflated view straight to bind. bind looks up each required child by its
 * layout id in a fixed order. It then either builds the holder with all of them or throws, naming
 * the first id it could not find, so a returned instance never holds a null view.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;
import com.google.android.flexbox.FlexboxLayout;

public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts whatever view it is given to
   * NestedScrollView, so the layout's top element must stay of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up by the layout id btSubmit rather than by its field name, so search the layout for
   * btSubmit when changing it.
   */
  @NonNull
  public final CardView submitButton;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FlexboxLayout optionsGrid;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * option1Text through option6Text map one to one onto the ids tvOption1 through tvOption6.
   */
  @NonNull
  public final TextView option1Text;

  @NonNull
  public final TextView option2Text;

  @NonNull
  public final TextView option3Text;

  @NonNull
  public final TextView option4Text;

  @NonNull
  public final TextView option5Text;

  @NonNull
  public final TextView option6Text;

  /**
   * Only stores what it is given and checks nothing. Because it is private, bind is the one place
   * that guarantees every reference is non-null.
   */
  private DialogFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView submitButton, @NonNull EditText feedbackInput,
      @NonNull ImageView closeIcon, @NonNull FlexboxLayout optionsGrid,
      @NonNull ProgressBar progressBar, @NonNull TextView textView12,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView option1Text,
      @NonNull TextView option2Text, @NonNull TextView option3Text, @NonNull TextView option4Text,
      @NonNull TextView option5Text, @NonNull TextView option6Text) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.feedbackInput = feedbackInput;
    this.closeIcon = closeIcon;
    this.optionsGrid = optionsGrid;
    this.progressBar = progressBar;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.option1Text = option1Text;
    this.option2Text = option2Text;
    this.option3Text = option3Text;
    this.option4Text = option4Text;
    this.option5Text = option5Text;
    this.option6Text = option6Text;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so a non-null parent only supplies layout params; the
   * root is then added with addView before binding. When attachToParent is true, parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source, provided its tree contains every required id. Example: if
   * btSubmit and etFeedback are found but ivClose is not, the block is left with id set to
   * R.id.ivClose, and none of the later ids is checked.
   */
  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btSubmit;
      CardView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.optionsGrid;
      FlexboxLayout optionsGrid = ViewBindings.findChildViewById(rootView, id);
      if (optionsGrid == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tvOption1;
      TextView option1Text = ViewBindings.findChildViewById(rootView, id);
      if (option1Text == null) {
        break missingId;
      }

      id = R.id.tvOption2;
      TextView option2Text = ViewBindings.findChildViewById(rootView, id);
      if (option2Text == null) {
        break missingId;
      }

      id = R.id.tvOption3;
      TextView option3Text = ViewBindings.findChildViewById(rootView, id);
      if (option3Text == null) {
        break missingId;
      }

      id = R.id.tvOption4;
      TextView option4Text = ViewBindings.findChildViewById(rootView, id);
      if (option4Text == null) {
        break missingId;
      }

      id = R.id.tvOption5;
      TextView option5Text = ViewBindings.findChildViewById(rootView, id);
      if (option5Text == null) {
        break missingId;
      }

      id = R.id.tvOption6;
      TextView option6Text = ViewBindings.findChildViewById(rootView, id);
      if (option6Text == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new DialogFeedbackBinding((NestedScrollView) rootView, submitButton, feedbackInput,
          closeIcon, optionsGrid, progressBar, textView12, textView16, textView17, option1Text,
          option2Text, option3Text, option4Text, option5Text, option6Text);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // shows which id is absent. The local reuses the label's name, which Java allows because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
