/*
 * Maps the views of the fr_contact_us layout to typed final fields. Both inflate variants produce
 * the layout root and pass it to bind. bind looks up eleven required ids in a fixed order and
 * builds the binding only when all are found; the first missing id ends the search and is thrown
 * as a NullPointerException naming it. The root is expected to be a NestedScrollView, and getRoot
 * returns it with that type.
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

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrContactUsBinding implements ViewBinding {
  /**
   * Typed as CardView rather than a button, matching the cast of R.id.btSubmit in bind. All fields
   * are non-null because bind constructs only after every lookup succeeded.
   */
  @NonNull
  public final CardView btSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  private final NestedScrollView rootView;

  /**
   * The arguments are positional and several share a type (three EditText, five TextView), so a
   * reordered call in bind would still compile but would swap views between fields.
   */
  private FrContactUsBinding( @NonNull NestedScrollView rootView,  @NonNull CardView btSubmit,
       @NonNull EditText etEmail,  @NonNull EditText etMessage,  @NonNull EditText etName,
       @NonNull ImageView ivClose,  @NonNull ProgressBar progressBar4,
       @NonNull TextView textView12,  @NonNull TextView textView15,  @NonNull TextView textView20,
       @NonNull TextView textView22,  @NonNull TextView textView23) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.ivClose = ivClose;
    this.progressBar4 = progressBar4;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrContactUsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind casts, not
    // the parent. Attaching, when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fr_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrContactUsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named
    // afterwards.
    int id;
    missingId: {
      // This is the first of eleven lookups in fixed order. If etEmail and etName were both
      // missing, only etEmail would be reported.
      id = R.id.btSubmit;
      CardView btSubmit = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a NestedScrollView throws
      // ClassCastException only after all children were found.
      return new FrContactUsBinding((NestedScrollView) rootView, btSubmit, etEmail, etMessage,
          etName, ivClose, progressBar4, textView12, textView15, textView20, textView22, textView23);
    }
    // getResourceName returns the "package:id/entry" form. A missing R.id.etEmail would be
    // reported as "com.ralroto.checker:id/etEmail".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException, appending the resolved name to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
