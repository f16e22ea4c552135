/*
 * Inflates the fr_settings layout and exposes its root ConstraintLayout, eight FrameLayout
 * containers and an androidx Toolbar as final fields. The one-argument inflate delegates to the
 * three-argument form, which inflates and optionally attaches the view and then hands the root to
 * bind. bind searches for the nine children in the order the fields are declared and constructs
 * the binding only after all nine are found. The first absent id ends the search with a
 * NullPointerException that names that id.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, typed as ConstraintLayout by
   * the cast there.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout aboutContainer;

  public final FrameLayout contactUsContainer;

  public final FrameLayout faqsContainer;

  public final FrameLayout feedbackContainer;

  public final FrameLayout howToUseContainer;

  public final FrameLayout languageContainer;

  public final FrameLayout permissionsContainer;

  public final FrameLayout pronunciationContainer;

  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * for null.
   */
  private FrSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout aboutContainer, @NonNull FrameLayout contactUsContainer,
      @NonNull FrameLayout faqsContainer, @NonNull FrameLayout feedbackContainer,
      @NonNull FrameLayout howToUseContainer, @NonNull FrameLayout languageContainer,
      @NonNull FrameLayout permissionsContainer, @NonNull FrameLayout pronunciationContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
    this.contactUsContainer = contactUsContainer;
    this.faqsContainer = faqsContainer;
    this.feedbackContainer = feedbackContainer;
    this.howToUseContainer = howToUseContainer;
    this.languageContainer = languageContainer;
    this.permissionsContainer = permissionsContainer;
    this.pronunciationContainer = pronunciationContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static FrSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching, when asked for, is done by the addView
    // call below; this keeps the inflated root, not the parent, as the view given to bind.
    View root = inflater.inflate(R.layout.fr_settings, parent, false);
    // A true flag needs a non-null parent; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception code below, so
    // the code after the block runs only when a lookup has failed.
    missingId: {
      id = R.id.aboutContainer;
      FrameLayout aboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutContainer == null) {
        break missingId;
      }

      id = R.id.contactUsContainer;
      FrameLayout contactUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactUsContainer == null) {
        break missingId;
      }

      id = R.id.faqsContainer;
      FrameLayout faqsContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqsContainer == null) {
        break missingId;
      }

      id = R.id.feedbackContainer;
      FrameLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.howToUseContainer;
      FrameLayout howToUseContainer = ViewBindings.findChildViewById(rootView, id);
      if (howToUseContainer == null) {
        break missingId;
      }

      id = R.id.languageContainer;
      FrameLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.permissionsContainer;
      FrameLayout permissionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionsContainer == null) {
        break missingId;
      }

      id = R.id.pronunciationContainer;
      FrameLayout pronunciationContainer = ViewBindings.findChildViewById(rootView, id);
      if (pronunciationContainer == null) {
        break missingId;
      }

      // Toolbar here is the androidx appcompat class, so the view with this id in the layout must
      // be of that type for the assignment to succeed. If all eight containers are found but this
      // lookup returns null, the exception names the toolbar id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires that type as the layout root, or a
      // ClassCastException is thrown.
      return new FrSettingsBinding((ConstraintLayout) rootView, aboutContainer, contactUsContainer,
          faqsContainer, feedbackContainer, howToUseContainer, languageContainer,
          permissionsContainer, pronunciationContainer, toolbar);
    }
    // id is the id of the first lookup that returned null, resolved to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
