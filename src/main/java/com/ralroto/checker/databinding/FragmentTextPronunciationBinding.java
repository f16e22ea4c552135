/*
 * Holds typed, non-null references to the views of one inflated fragment_text_pronunciation
 * layout, whose root is a ConstraintLayout. Either inflate path produces the tree and calls bind.
 * bind resolves every field by an id lookup under the root, throws at the first id it cannot find,
 * and otherwise builds the binding through the private constructor. Every field therefore points
 * into the single tree that getRoot returns.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTextPronunciationBinding implements ViewBinding {
  /**
   * Private root, cast from the view passed to bind. A root that is not a ConstraintLayout makes
   * that cast throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btContainer;

  @NonNull
  public final LinearLayout btCopy;

  @NonNull
  public final ImageView btMenu;

  @NonNull
  public final LinearLayout btShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout copy;

  /**
   * Typed as plain EditText, so any EditText subclass declared under etFirstRecognizedWord passes
   * the cast in bind.
   */
  @NonNull
  public final EditText etFirstRecognizedWord;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEditLanguage;

  @NonNull
  public final ImageView ivInsert;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final LinearLayout ivSpeak;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final FrameLayout textContainer;

  /**
   * Holds the view with id textView7. The Eight and Nine fields hold textView8 and textView9.
   */
  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public final TextView textViewEight;

  @NonNull
  public final TextView textViewNine;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLangHint;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvYourLanguage;

  /**
   * view and view3 are kept as plain View, so bind neither casts them nor restricts their class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private FragmentTextPronunciationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btContainer, @NonNull LinearLayout btCopy,
      @NonNull ImageView btMenu, @NonNull LinearLayout btShare, @NonNull CardView cardView,
      @NonNull LinearLayout copy, @NonNull EditText etFirstRecognizedWord,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView ivClose,
      @NonNull ImageView ivEditLanguage, @NonNull ImageView ivInsert, @NonNull ImageView ivMic,
      @NonNull LinearLayout ivSpeak, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout share, @NonNull FrameLayout textContainer,
      @NonNull TextView textViewSeven, @NonNull TextView textViewEight,
      @NonNull TextView textViewNine, @NonNull TextView tvCopy, @NonNull TextView tvLangHint,
      @NonNull TextView tvShare, @NonNull TextView tvYourLanguage, @NonNull View view,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btContainer = btContainer;
    this.btCopy = btCopy;
    this.btMenu = btMenu;
    this.btShare = btShare;
    this.cardView = cardView;
    this.copy = copy;
    this.etFirstRecognizedWord = etFirstRecognizedWord;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.ivEditLanguage = ivEditLanguage;
    this.ivInsert = ivInsert;
    this.ivMic = ivMic;
    this.ivSpeak = ivSpeak;
    this.linearLayout2 = linearLayout2;
    this.share = share;
    this.textContainer = textContainer;
    this.textViewSeven = textViewSeven;
    this.textViewEight = textViewEight;
    this.textViewNine = textViewNine;
    this.tvCopy = tvCopy;
    this.tvLangHint = tvLangHint;
    this.tvShare = tvShare;
    this.tvYourLanguage = tvYourLanguage;
    this.view = view;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes produce no LayoutParams, and the caller must
   * attach getRoot to a container afterwards.
   */
  @NonNull
  public static FragmentTextPronunciationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that it returns the layout's own root rather than parent.
   * parent is used only to resolve LayoutParams. If attachToParent is true, parent must not be
   * null, because addView is called on it with no check.
   */
  @NonNull
  public static FragmentTextPronunciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_pronunciation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree. It throws NullPointerException if a required id is missing,
   * and ClassCastException if the root or a found view has an unexpected class.
   */
  @NonNull
  public static FragmentTextPronunciationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Every lookup writes id before searching, so a break leaves id holding the id that failed,
    // and the code after the block reports exactly that one.
    missingId: {
      id = R.id.btContainer;
      // Lookups run in field order, so when several ids are absent, only the first one in this
      // sequence appears in the exception.
      LinearLayout btContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btContainer == null) {
        break missingId;
      }

      id = R.id.btCopy;
      LinearLayout btCopy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.btMenu;
      ImageView btMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btMenu == null) {
        break missingId;
      }

      id = R.id.btShare;
      LinearLayout btShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.etFirstRecognizedWord;
      EditText etFirstRecognizedWord = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFirstRecognizedWord == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEditLanguage;
      ImageView ivEditLanguage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditLanguage == null) {
        break missingId;
      }

      id = R.id.ivInsert;
      ImageView ivInsert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInsert == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      LinearLayout ivSpeak = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.textContainer;
      FrameLayout textContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textViewSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSeven == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textViewEight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEight == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textViewNine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewNine == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvLangHint;
      TextView tvLangHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLangHint == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvYourLanguage;
      TextView tvYourLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourLanguage == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so any view class carrying this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Each argument is placed by position. Several neighbours share a type, such as the
      // TextViews and LinearLayouts, so a reordering would compile yet swap views.
      return new FragmentTextPronunciationBinding((ConstraintLayout) rootView, btContainer, btCopy,
          btMenu, btShare, cardView, copy, etFirstRecognizedWord, imageView, imageView2, ivClose,
          ivEditLanguage, ivInsert, ivMic, ivSpeak, linearLayout2, share, textContainer,
          textViewSeven, textViewEight, textViewNine, tvCopy, tvLangHint, tvShare, tvYourLanguage,
          view, view3);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing tvShare
    // yields a message ending in :id/tvShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
