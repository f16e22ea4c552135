/*
 * Binds the dialog_clear_history layout, whose root is a FrameLayout, to typed references for its
 * title, two texts, and cancel and confirm buttons. inflate inflates unattached, optionally adds
 * the root to a parent, and calls bind. bind looks up each child by id in a fixed order and throws
 * naming the first one missing.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogClearHistoryBinding implements ViewBinding {
   /**
    * Both buttons are bound as ConstraintLayout, so the layout must declare cancelButton and
    * confirmButton with that class, or bind throws ClassCastException.
    */
   public final ConstraintLayout cancelButton;
   public final ConstraintLayout confirmButton;
   public final TextView primaryText;
   public final TextView secondaryText;
   private final FrameLayout rootView;
   public final TextView title;

   private DialogClearHistoryBinding(FrameLayout rootView, TextView primaryText, TextView secondaryText, ConstraintLayout cancelButton, ConstraintLayout confirmButton, TextView title) {
      this.rootView = rootView;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.title = title;
   }

   public static DialogClearHistoryBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static DialogClearHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The root is inflated unattached and added afterwards only when attachToParent is true. The
      // one-argument overload passes a null parent with false.
      View root = inflater.inflate(R.layout.dialog_clear_history, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static DialogClearHistoryBinding bind(View root) {
      int missingId = R.id.btText1;
      TextView primaryText = (TextView)ViewBindings.findChildViewById(root, R.id.btText1);
      if (primaryText != null) {
         missingId = R.id.btText2;
         TextView secondaryText = (TextView)ViewBindings.findChildViewById(root, R.id.btText2);
         if (secondaryText != null) {
            missingId = R.id.cancelButton;
            ConstraintLayout cancelButton = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.cancelButton);
            if (cancelButton != null) {
               missingId = R.id.confirmButton;
               ConstraintLayout confirmButton = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.confirmButton);
               if (confirmButton != null) {
                  missingId = R.id.tvDialogTitle;
                  TextView title = (TextView)ViewBindings.findChildViewById(root, R.id.tvDialogTitle);
                  if (title != null) {
                     // The root cast to FrameLayout happens only after all five children are
                     // found.
                     return new DialogClearHistoryBinding((FrameLayout)root, primaryText, secondaryText, cancelButton, confirmButton, title);
                  }
               }
            }
         }
      }

      // missingId names the first lookup that returned null. For example, a missing btText2 is
      // reported, and cancelButton is never looked up.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
