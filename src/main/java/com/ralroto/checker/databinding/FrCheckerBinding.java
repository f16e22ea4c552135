/*
 * Maps the views of the fr_checker layout to typed final fields, so callers can reach each widget
 * without their own lookups. Either inflate variant builds the view tree and hands its root to
 * bind. bind looks up each required id in a fixed order and casts each result to its expected
 * widget class. Only when every lookup succeeds does it pass them all to the private constructor.
 * The first id that finds no view ends the lookups and is reported by name in a
 * NullPointerException, so an instance either has every field filled or is never created.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralroto.checker.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one public reference per required view plus the root. All are final and set once in the
 * constructor, so a binding stays tied to the view tree it was built from.
 */
public final class FrCheckerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout acceptAllLayout;

  @NonNull
  public final MaterialButton checkButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewCorrectSpellings;

  @NonNull
  public final CardView cardViewResults;

  @NonNull
  public final LottieAnimationView correctAnim;

  @NonNull
  public final LinearLayout copyLayout;

  /**
   * Looked up under R.id.btMenu.
   */
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final LinearLayout definitionContainer;

  /**
   * Looked up under R.id.ivEditLanguage, and typed as LinearLayout rather than as an image view.
   */
  @NonNull
  public final LinearLayout editLanguageLayout;

  @NonNull
  public final EditText etFirstRecognizedWord;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivCorrectAll;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivInsert;

  /**
   * Typed as a LinearLayout, matching the cast applied to R.id.ivMic in bind.
   */
  @NonNull
  public final LinearLayout ivMic;

  @NonNull
  public final CardView mistakesContainer;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final MaterialButton pronounceButton;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final FrameLayout suggestionsLoadingContainer;

  @NonNull
  public final ProgressBar suggestionsLoadingProgress;

  @NonNull
  public final NestedScrollView textContainer;

  @NonNull
  public final TextView textView000;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvDefinitionHeader;

  @NonNull
  public final TextView tvDefinitionTranslation;

  @NonNull
  public final TextView tvLangHint;

  @NonNull
  public final TextView tvMistakes;

  @NonNull
  public final TextView tvMistakesHeader;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvWordsCounter;

  @NonNull
  public final TextView tvYourLanguage;

  /**
   * Declared as plain View because bind takes the R.id.view3 result without any cast, so any view
   * class under that id is accepted.
   */
  @NonNull
  public final View view3;

  /**
   * Private so the root is reached through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Arguments are matched by position, not by name, and several neighbours share a type; for
   * example firstTextView, secondTextView and thirdTextView are all TextView. Reordering either
   * this list or the call in bind would still compile but would store views in the wrong fields.
   */
  private FrCheckerBinding( @NonNull ConstraintLayout root0,  @NonNull LinearLayout acceptAllLayout,
       @NonNull MaterialButton checkButton,  @NonNull LinearLayout buttonContainer,
       @NonNull LinearLayout copyLayout,  @NonNull ImageView menuIcon,
       @NonNull MaterialButton pronounceButton,  @NonNull ImageView shareIcon,
       @NonNull LinearLayout favoriteLayout,  @NonNull CardView cardView,
       @NonNull CardView correctSpellingsCard,  @NonNull CardView resultsCard,
       @NonNull LottieAnimationView correctAnimation,
       @NonNull LinearLayout definitionContainer, @NonNull EditText firstRecognizedWordEdit,
       @NonNull ConstraintLayout headerContainer, @NonNull ImageView closeIcon,
       @NonNull ImageView correctIcon, @NonNull ImageView correctAllIcon, @NonNull ImageView editIcon,
       @NonNull LinearLayout editLanguageLayout, @NonNull ImageView insertIcon,
       @NonNull LinearLayout micLayout, @NonNull CardView mistakesCard, @NonNull ProgressBar progressBar,
       @NonNull ProgressBar progressBarThree,  @NonNull RecyclerView suggestionsList,
       @NonNull NestedScrollView scrollContainer,
       @NonNull FrameLayout suggestionsLoadingContainer,
       @NonNull ProgressBar suggestionsLoadingProgress, @NonNull NestedScrollView textContainer,
       @NonNull TextView firstTextView,  @NonNull TextView secondTextView,
       @NonNull TextView thirdTextView,  @NonNull TextView definitionText,
       @NonNull TextView definitionHeader,  @NonNull TextView definitionTranslation,
       @NonNull TextView languageHint,  @NonNull TextView mistakesText,
       @NonNull TextView mistakesHeader,  @NonNull TextView testText,
       @NonNull TextView wordsCounter,  @NonNull TextView yourLanguageText, @NonNull View divider) {
    // Stores the root first. The remaining assignments copy each argument into its field, and
    // several fields carry a different name than their parameter, as resultsCard becomes
    // cardViewResults.
    this.rootLayout = root0;
    this.acceptAllLayout = acceptAllLayout;
    this.checkButton = checkButton;
    this.buttonContainer = buttonContainer;
    this.copyLayout = copyLayout;
    this.menuIcon = menuIcon;
    this.pronounceButton = pronounceButton;
    this.shareIcon = shareIcon;
    this.favoriteLayout = favoriteLayout;
    this.cardView = cardView;
    this.cardViewCorrectSpellings = correctSpellingsCard;
    this.cardViewResults = resultsCard;
    this.correctAnim = correctAnimation;
    this.definitionContainer = definitionContainer;
    this.etFirstRecognizedWord = firstRecognizedWordEdit;
    this.headerContainer = headerContainer;
    this.ivClose = closeIcon;
    this.ivCorrect = correctIcon;
    this.ivCorrectAll = correctAllIcon;
    this.ivEdit = editIcon;
    this.editLanguageLayout = editLanguageLayout;
    this.ivInsert = insertIcon;
    this.ivMic = micLayout;
    this.mistakesContainer = mistakesCard;
    this.pb = progressBar;
    this.progressBar3 = progressBarThree;
    this.rvSuggestions = suggestionsList;
    this.scrollContainer = scrollContainer;
    this.suggestionsLoadingContainer = suggestionsLoadingContainer;
    this.suggestionsLoadingProgress = suggestionsLoadingProgress;
    this.textContainer = textContainer;
    this.textView000 = firstTextView;
    this.textView39 = secondTextView;
    this.textView40 = thirdTextView;
    this.tvDefinition = definitionText;
    this.tvDefinitionHeader = definitionHeader;
    this.tvDefinitionTranslation = definitionTranslation;
    this.tvLangHint = languageHint;
    this.tvMistakes = mistakesText;
    this.tvMistakesHeader = mistakesHeader;
    this.tvTest = testText;
    this.tvWordsCounter = wordsCounter;
    this.tvYourLanguage = yourLanguageText;
    this.view3 = divider;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, which Java permits as a
   * covariant override. The value is the view bind was given, cast once there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument form.
   */
  @NonNull
  public static FrCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent but never lets the inflater attach; attaching is done
   * separately below. A true attachToParent needs a non-null parent, because addView is called on
   * it directly.
   */
  @NonNull
  public static FrCheckerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fr_checker, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the view passed to bind stays the layout root.
      parent.addView(root);
    }
    // Lookup failures surface from here, after the view may already have been added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of an fr_checker tree. A tree missing any listed id throws
   * NullPointerException, and a view of the wrong class under an id throws ClassCastException from
   * its cast.
   */
  @NonNull
  public static FrCheckerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into a name.
    int id;
    // Breaking out of this label skips the constructor call and falls through to the throw. The
    // only normal exit from the block is the return.
    missingId: {
      // Ids are checked in this fixed order and the first missing one stops the search. If both
      // R.id.btAcceptAll and R.id.btCheck were absent, only R.id.btAcceptAll would be reported.
      id = R.id.btAcceptAll;
      LinearLayout acceptAllLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (acceptAllLayout == null) {
        break missingId;
      }

      id = R.id.btCheck;
      MaterialButton checkButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.btContainer;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.btCopy;
      LinearLayout copyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.btMenu;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.btPronounce;
      MaterialButton pronounceButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pronounceButton == null) {
        break missingId;
      }

      id = R.id.btShare;
      ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.btToggleFavorite;
      LinearLayout favoriteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewCorrectSpellings;
      CardView correctSpellingsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (correctSpellingsCard == null) {
        break missingId;
      }

      id = R.id.cardViewResults;
      CardView resultsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (resultsCard == null) {
        break missingId;
      }

      id = R.id.correctAnim;
      // The view under R.id.correctAnim must be a LottieAnimationView or a subclass of it, or this
      // cast throws before the null check runs.
      LottieAnimationView correctAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (correctAnimation == null) {
        break missingId;
      }

      id = R.id.definitionContainer;
      LinearLayout definitionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (definitionContainer == null) {
        break missingId;
      }

      id = R.id.etFirstRecognizedWord;
      EditText firstRecognizedWordEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstRecognizedWordEdit == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivCorrect;
      ImageView correctIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (correctIcon == null) {
        break missingId;
      }

      id = R.id.ivCorrectAll;
      ImageView correctAllIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (correctAllIcon == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.ivEditLanguage;
      LinearLayout editLanguageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLanguageLayout == null) {
        break missingId;
      }

      id = R.id.ivInsert;
      ImageView insertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (insertIcon == null) {
        break missingId;
      }

      // R.id.ivMic is cast to LinearLayout here, so the view under that id must be a LinearLayout
      // or a subclass.
      id = R.id.ivMic;
      LinearLayout micLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.mistakesContainer;
      CardView mistakesCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mistakesCard == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBarThree = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarThree == null) {
        break missingId;
      }

      id = R.id.rvSuggestions;
      // A RecyclerView is required even if the caller never sets an adapter; its absence aborts
      // the whole binding like any other id.
      RecyclerView suggestionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.suggestionsLoadingContainer;
      FrameLayout suggestionsLoadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLoadingContainer == null) {
        break missingId;
      }

      id = R.id.suggestionsLoadingProgress;
      ProgressBar suggestionsLoadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLoadingProgress == null) {
        break missingId;
      }

      id = R.id.textContainer;
      NestedScrollView textContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textView000;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tvDefinition;
      TextView definitionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (definitionText == null) {
        break missingId;
      }

      id = R.id.tvDefinitionHeader;
      TextView definitionHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (definitionHeader == null) {
        break missingId;
      }

      id = R.id.tvDefinitionTranslation;
      TextView definitionTranslation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (definitionTranslation == null) {
        break missingId;
      }

      id = R.id.tvLangHint;
      TextView languageHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageHint == null) {
        break missingId;
      }

      id = R.id.tvMistakes;
      TextView mistakesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mistakesText == null) {
        break missingId;
      }

      id = R.id.tvMistakesHeader;
      TextView mistakesHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mistakesHeader == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView testText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      id = R.id.tvWordsCounter;
      TextView wordsCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordsCounter == null) {
        break missingId;
      }

      id = R.id.tvYourLanguage;
      TextView yourLanguageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourLanguageText == null) {
        break missingId;
      }

      // This is the last lookup. Passing its null check means all required views were found.
      id = R.id.view3;
      // No cast, so whatever view type carries R.id.view3 is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself is cast only now, after all child lookups. A rootView that is not a
      // ConstraintLayout fails here with ClassCastException even though every child was found.
      return new FrCheckerBinding((ConstraintLayout) rootView, acceptAllLayout, checkButton,
          buttonContainer, copyLayout, menuIcon, pronounceButton, shareIcon, favoriteLayout,
          cardView, correctSpellingsCard, resultsCard, correctAnimation, definitionContainer,
          firstRecognizedWordEdit, headerContainer, closeIcon, correctIcon, correctAllIcon,
          editIcon, editLanguageLayout, insertIcon, micLayout, mistakesCard, progressBar,
          progressBarThree, suggestionsList, scrollContainer, suggestionsLoadingContainer,
          suggestionsLoadingProgress, textContainer, firstTextView, secondTextView, thirdTextView,
          definitionText, definitionHeader, definitionTranslation, languageHint, mistakesText,
          mistakesHeader, testText, wordsCounter, yourLanguageText, divider);
    }
    // getResourceName gives the full "package:type/entry" form. A missing R.id.btCheck would read
    // "com.ralroto.checker:id/btCheck".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching that type also catches a missing view. The
    // message is the fixed prefix followed by the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
