/*
 * Binds the item_game_question2 layout, exposing a CardView root and ten required children as
 * public final fields: two RadioGroups, five RadioButtons and three TextViews. Both inflate
 * overloads end in bind, and bind can also be called directly on a view inflated elsewhere. bind
 * resolves the children in field order, stops at the first absent one and reports its resource
 * name in a NullPointerException, so a returned instance always has all ten fields set. The
 * fields, lookup order and error handling match the binding for item_game_question; only the
 * inflated layout resource differs.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGameQuestion2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to CardView, so the layout root must be one.
   */
  private final CardView rootView;

  public final RadioGroup answers2Container;

  public final RadioGroup answersContainer;

  /**
   * Each RadioButton field is looked up separately by id from the root; bind does not check which
   * group, if any, a button sits in.
   */
  public final RadioButton rb1;

  public final RadioButton rb2;

  public final RadioButton rb3;

  public final RadioButton rb4;

  public final RadioButton rbCorrect;

  public final TextView tvPoints;

  public final TextView tvQuestion;

  public final TextView tvRightAnswerHeader;

  /**
   * Private; instances come only from bind, once every argument has passed its null check.
   */
  private ItemGameQuestion2Binding(CardView rootView, RadioGroup answers2Container,
      RadioGroup answersContainer, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4,
      RadioButton rbCorrect, TextView tvPoints, TextView tvQuestion, TextView tvRightAnswerHeader) {
    this.rootView = rootView;
    this.answers2Container = answers2Container;
    this.answersContainer = answersContainer;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rbCorrect = rbCorrect;
    this.tvPoints = tvPoints;
    this.tvQuestion = tvQuestion;
    this.tvRightAnswerHeader = tvRightAnswerHeader;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemGameQuestion2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach set to false, then calls addView only if the flag asks for
   * it; attachToParent true with a null parent throws NullPointerException at addView.
   */
  public static ItemGameQuestion2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_question2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGameQuestion2Binding bind(View rootView) {
    // Updated before each lookup, so after a break it identifies exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.answers2Container;
      RadioGroup answers2Container = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (answers2Container == null) {
        break missingId;
      }

      id = R.id.answersContainer;
      RadioGroup answersContainer = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (answersContainer == null) {
        break missingId;
      }

      id = R.id.rb1;
      // A view under this id that is not a RadioButton triggers ClassCastException before the null
      // check runs.
      RadioButton rb1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rbCorrect;
      RadioButton rbCorrect = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCorrect == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvRightAnswerHeader;
      TextView tvRightAnswerHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswerHeader == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views, in the same order as the
      // constructor's parameters.
      return new ItemGameQuestion2Binding((CardView) rootView, answers2Container, answersContainer, rb1, rb2, rb3, rb4, rbCorrect, tvPoints, tvQuestion, tvRightAnswerHeader);
    }
    // If rb3 and tvPoints are both absent, lookups stop at rb3 and the message ends in ":id/rb3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
