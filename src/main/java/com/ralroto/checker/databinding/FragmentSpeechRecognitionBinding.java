/*
 * Wraps one inflated copy of the fragment_speech_recognition layout and exposes its views as
 * typed, non-null fields, so callers need no repeated id lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each required child by id in a fixed order, stops at
 * the first one that is absent and throws, and otherwise hands them all to the private
 * constructor. A binding therefore exists only when every required view was found. It holds no
 * state beyond those final references, all of which belong to the one tree returned by getRoot.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.ralroto.checker.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSpeechRecognitionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot. bind casts the given
   * view to ScrollView, so a root of any other type fails with ClassCastException before a binding
   * is built.
   */
  @NonNull
  private final ScrollView rootView;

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
  public final LinearLayout definitionContainer;

  @NonNull
  public final FlexboxLayout englishWordsGrid;

  /**
   * Typed as AppCompatEditText, so the element with id etFirstRecognizedWord must be that class or
   * a subclass, or the cast in bind throws.
   */
  @NonNull
  public final AppCompatEditText etFirstRecognizedWord;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivEditLanguage;

  @NonNull
  public final ImageView ivInsert;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final LinearLayout ivSpeak;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot refer to
   * the same ScrollView object.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressBar pbCard;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final FlexboxLayout similarGrid;

  @NonNull
  public final FlexboxLayout similarGridEnglish;

  /**
   * Holds the view whose id is textView7. textViewEight and textViewNine likewise hold textView8
   * and textView9.
   */
  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public final TextView textViewEight;

  @NonNull
  public final TextView textViewNine;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvDefinitionHeader;

  @NonNull
  public final TextView tvDefinitionTranslation;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderSecondLanguage;

  @NonNull
  public final TextView tvLangHint;

  @NonNull
  public final TextView tvYourLanguage;

  /**
   * Declared as plain View, so bind does no cast and accepts a view of any class with id view4.
   */
  @NonNull
  public final View view4;

  /**
   * The constructor is private, so bind is its only caller, and bind passes only references it has
   * already checked for null. That check is what makes the NonNull annotations on every public
   * field hold.
   */
  private FragmentSpeechRecognitionBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btContainer, @NonNull LinearLayout btCopy, @NonNull ImageView btMenu,
      @NonNull LinearLayout btShare, @NonNull CardView cardView,
      @NonNull LinearLayout definitionContainer, @NonNull FlexboxLayout englishWordsGrid,
      @NonNull AppCompatEditText etFirstRecognizedWord, @NonNull ImageView ivClose,
      @NonNull ImageView ivCorrect, @NonNull ImageView ivEditLanguage, @NonNull ImageView ivInsert,
      @NonNull ImageView ivMic, @NonNull LinearLayout ivSpeak, @NonNull ScrollView scrollView,
      @NonNull ProgressBar pbCard, @NonNull NestedScrollView scrollView2,
      @NonNull FlexboxLayout similarGrid, @NonNull FlexboxLayout similarGridEnglish,
      @NonNull TextView textViewSeven, @NonNull TextView textViewEight,
      @NonNull TextView textViewNine, @NonNull TextView tvDefinition,
      @NonNull TextView tvDefinitionHeader, @NonNull TextView tvDefinitionTranslation,
      @NonNull TextView tvError, @NonNull TextView tvHeader,
      @NonNull TextView tvHeaderSecondLanguage, @NonNull TextView tvLangHint,
      @NonNull TextView tvYourLanguage, @NonNull View view4) {
    this.rootView = rootView;
    this.btContainer = btContainer;
    this.btCopy = btCopy;
    this.btMenu = btMenu;
    this.btShare = btShare;
    this.cardView = cardView;
    this.definitionContainer = definitionContainer;
    this.englishWordsGrid = englishWordsGrid;
    this.etFirstRecognizedWord = etFirstRecognizedWord;
    this.ivClose = ivClose;
    this.ivCorrect = ivCorrect;
    this.ivEditLanguage = ivEditLanguage;
    this.ivInsert = ivInsert;
    this.ivMic = ivMic;
    this.ivSpeak = ivSpeak;
    this.scrollView = scrollView;
    this.pbCard = pbCard;
    this.scrollView2 = scrollView2;
    this.similarGrid = similarGrid;
    this.similarGridEnglish = similarGridEnglish;
    this.textViewSeven = textViewSeven;
    this.textViewEight = textViewEight;
    this.textViewNine = textViewNine;
    this.tvDefinition = tvDefinition;
    this.tvDefinitionHeader = tvDefinitionHeader;
    this.tvDefinitionTranslation = tvDefinitionTranslation;
    this.tvError = tvError;
    this.tvHeader = tvHeader;
    this.tvHeaderSecondLanguage = tvHeaderSecondLanguage;
    this.tvLangHint = tvLangHint;
    this.tvYourLanguage = tvYourLanguage;
    this.view4 = view4;
  }

  /**
   * Returns the root narrowed from the View type that ViewBinding declares, so callers get the
   * ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a
   * container, and the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only so the root's layout attributes become LayoutParams, and never
   * lets the inflater attach, because with attach enabled the inflater returns the parent rather
   * than the layout's root, and bind would get the wrong view. Attaching is done separately
   * afterwards. When attachToParent is true, parent must be non-null, because addView is then
   * called on it directly.
   */
  @NonNull
  public static FragmentSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_speech_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that already exists, for example one inflated elsewhere. The view must be a
   * ScrollView and must hold every required id beneath it, or this throws.
   */
  @NonNull
  public static FragmentSpeechRecognitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the id that failed. Control never falls out of the block on success, because the
    // last statement inside it returns.
    missingId: {
      id = R.id.btContainer;
      // The order of lookups matters only for reporting: if several views are missing, the
      // exception names the first in this sequence. For example, with both btContainer and tvError
      // absent, only btContainer is named.
      LinearLayout btContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btContainer == null) {
        break missingId;
      }

      id = R.id.btCopy;
      // A view that is found under the id but is of the wrong class is not treated as missing. The
      // cast throws ClassCastException instead of reaching the NullPointerException path.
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

      id = R.id.definitionContainer;
      LinearLayout definitionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (definitionContainer == null) {
        break missingId;
      }

      id = R.id.englishWordsGrid;
      FlexboxLayout englishWordsGrid = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (englishWordsGrid == null) {
        break missingId;
      }

      id = R.id.etFirstRecognizedWord;
      AppCompatEditText etFirstRecognizedWord = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etFirstRecognizedWord == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCorrect;
      ImageView ivCorrect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCorrect == null) {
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

      // The root is used here with no lookup, so id keeps the ivSpeak value. That cannot mislead
      // the report, because nothing between here and the next assignment to id can break out of
      // the block.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.pbCard;
      ProgressBar pbCard = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbCard == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.similarGrid;
      FlexboxLayout similarGrid = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (similarGrid == null) {
        break missingId;
      }

      id = R.id.similarGridEnglish;
      FlexboxLayout similarGridEnglish = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (similarGridEnglish == null) {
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

      id = R.id.tvDefinition;
      TextView tvDefinition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tvDefinitionHeader;
      TextView tvDefinitionHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefinitionHeader == null) {
        break missingId;
      }

      id = R.id.tvDefinitionTranslation;
      TextView tvDefinitionTranslation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefinitionTranslation == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderSecondLanguage;
      TextView tvHeaderSecondLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSecondLanguage == null) {
        break missingId;
      }

      id = R.id.tvLangHint;
      TextView tvLangHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLangHint == null) {
        break missingId;
      }

      id = R.id.tvYourLanguage;
      TextView tvYourLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourLanguage == null) {
        break missingId;
      }

      id = R.id.view4;
      // With no cast, the only way the view4 lookup can fail is that the id is absent.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many share a type, so
      // swapping two TextViews would still compile and silently bind the wrong views. The root is
      // cast again here for the private field, and it is the same reference already passed as
      // scrollView.
      return new FragmentSpeechRecognitionBinding((ScrollView) rootView, btContainer, btCopy, btMenu,
          btShare, cardView, definitionContainer, englishWordsGrid, etFirstRecognizedWord, ivClose,
          ivCorrect, ivEditLanguage, ivInsert, ivMic, ivSpeak, scrollView, pbCard, scrollView2,
          similarGrid, similarGridEnglish, textViewSeven, textViewEight, textViewNine, tvDefinition,
          tvDefinitionHeader, tvDefinitionTranslation, tvError, tvHeader, tvHeaderSecondLanguage,
          tvLangHint, tvYourLanguage, view4);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so a missing btCopy gives a message ending in :id/btCopy.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull return contract of bind, so callers
    // never need to null-check the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
