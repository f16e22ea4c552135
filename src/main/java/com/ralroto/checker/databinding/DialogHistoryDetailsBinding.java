/*
 * Gives typed references to the views of the dialog_history_details layout, rooted in a
 * ScrollView: three action icons and two texts. inflate always routes through bind. bind returns a
 * fully populated holder or throws NullPointerException naming the first id it cannot find.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;

public final class DialogHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The icon fields map onto ivCopy, ivPlay and ivShare. The text fields map onto
   * tvDescriptionText and tvWordText.
   */
  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView wordText;

  private DialogHistoryDetailsBinding(@NonNull ScrollView rootView, @NonNull ImageView copyIcon,
      @NonNull ImageView playIcon, @NonNull ImageView shareIcon,
      @NonNull TextView descriptionText, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.copyIcon = copyIcon;
    this.playIcon = playIcon;
    this.shareIcon = shareIcon;
    this.descriptionText = descriptionText;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation. The root is attached by
   * addView afterwards, so attachToParent true with a null parent throws.
   */
  @NonNull
  public static DialogHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if ivPlay is missing, ivCopy has already been found, id holds R.id.ivPlay, and the
   * message names that resource.
   */
  @NonNull
  public static DialogHistoryDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCopy;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.tvDescriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvWordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top element is a ScrollView.
      return new DialogHistoryDetailsBinding((ScrollView) rootView, copyIcon, playIcon, shareIcon,
          descriptionText, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
