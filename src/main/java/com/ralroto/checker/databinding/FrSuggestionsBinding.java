/*
 * Wraps the fr_suggestions layout so callers reach its views through typed final fields instead of
 * repeated ID lookups. Both inflate overloads inflate the layout and pass the resulting tree to
 * bind. bind looks up each required child by ID, in the same order as the fields are declared, and
 * builds the binding only when every lookup returns a view. If any lookup returns null, bind
 * throws a NullPointerException naming the first missing ID. The root must be a NestedScrollView,
 * which getRoot returns for attaching to a screen or container, and the binding holds nothing
 * beyond the view references fixed at construction.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;

/**
 * Instances can only come from bind, because the constructor is private, and both inflate
 * overloads end in bind; so every instance has passed all of bind's null checks and casts before
 * any caller sees it.
 */
public final class FrSuggestionsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot so the ViewBinding
     * contract returns it as the concrete NestedScrollView type; bind produces it by casting the
     * view it was given, and that cast runs only after every child lookup has succeeded.
     */
    private final NestedScrollView rootView;

    /**
     * Each public field is final and assigned once in the constructor from a lookup that bind has
     * already checked for null, so callers can use them without null checks; they are the actual
     * views inside rootView's tree, so changes made through them show up when that tree is on
     * screen.
     */
    public final TextView btFavorites;
    public final ImageView btMenu;
    public final ConstraintLayout constraintLayout;
    /**
     * edSearch is typed EditText, so bind's cast fails with a ClassCastException if the layout
     * puts the edSearch ID on a view of another class; the same rule holds for every field below
     * that has a concrete widget type.
     */
    public final EditText edSearch;
    /**
     * headerBackground, view5 and the view* fields are held as plain View, so bind needs no cast
     * for them and any view class in the layout satisfies these fields.
     */
    public final View headerBackground;
    /**
     * The two LinearLayout fields, idLangSwitcher and linearSave, are bound as containers only;
     * nothing in this class adds children to them or reads their contents.
     */
    public final LinearLayout idLangSwitcher;
    public final ImageView ivChangeLanguage;
    public final ImageView ivChangeLanguageArrow;
    public final ImageView ivClear;
    public final ImageView ivMic;
    public final ImageView ivOldLanguage;
    public final ImageView ivPaste;
    public final ImageView ivSwitchLanguages;
    public final LinearLayout linearSave;
    /**
     * progressBar3 is found by its ID like any other field; this class never changes its
     * visibility or progress, so it shows whatever the layout declares until calling code changes
     * it.
     */
    public final ProgressBar progressBar3;
    /**
     * The two RecyclerView fields are only located here; no adapter or layout manager is set in
     * this class, so code that uses the binding has to configure them before they can show items.
     */
    public final RecyclerView rvSuggestions;
    public final RecyclerView rvSuggestionsNonEnglish;
    /**
     * The field keeps the spelling of its layout ID, and bind looks it up as
     * R.id.suggessionLayout, so the layout must declare the ID with exactly that spelling or bind
     * throws.
     */
    public final ConstraintLayout suggessionLayout;
    /**
     * textView41 and the tv* fields are all TextView; this class only hands them out and never
     * reads or writes their text.
     */
    public final TextView textView41;
    public final TextView tvAntonymsHeader;
    public final TextView tvCopy;
    public final TextView tvDefinition;
    public final TextView tvDefinitionHeader;
    public final TextView tvDerivatives;
    public final TextView tvDerivativesHeader;
    public final TextView tvExamples;
    public final TextView tvExamplesHeader;
    public final TextView tvLanguage;
    public final TextView tvLeft;
    public final TextView tvNoItems;
    public final TextView tvPartOfSpeech;
    public final TextView tvRhymes;
    public final TextView tvRhymesHeader;
    public final TextView tvRight;
    public final TextView tvSAntonyms;
    public final TextView tvSearchedWord;
    public final TextView tvSpeak;
    public final TextView tvSynonyms;
    public final TextView tvSynonymsHeader;
    public final TextView tvTranslation;
    public final TextView tvTranslationHeader;
    /**
     * view5 is the first of the plain View fields that close the field list; bind checks them
     * last, so a missing one is reported only after every other field has been found.
     */
    public final View view5;
    public final View viewAntonyms;
    public final View viewDefinition;
    public final View viewDerivatives;
    public final View viewExamples;
    public final View viewRhymes;
    public final View viewSynonyms;
    public final View viewTranslation;

    /**
     * Arguments are positional and many share a type, for example twenty-four TextView and eight
     * ImageView parameters, so swapping two of them in bind's call still compiles but wires a
     * field to the wrong view; keep the argument order identical to the field order.
     */
    private FrSuggestionsBinding(
            NestedScrollView rootView,
            TextView btFavorites,
            ImageView btMenu,
            ConstraintLayout constraintLayout,
            EditText edSearch,
            View headerBackground,
            LinearLayout idLangSwitcher,
            ImageView ivChangeLanguage,
            ImageView ivChangeLanguageArrow,
            ImageView ivClear,
            ImageView ivMic,
            ImageView ivOldLanguage,
            ImageView ivPaste,
            ImageView ivSwitchLanguages,
            LinearLayout linearSave,
            ProgressBar progressBar3,
            RecyclerView rvSuggestions,
            RecyclerView rvSuggestionsNonEnglish,
            ConstraintLayout suggessionLayout,
            TextView textView41,
            TextView tvAntonymsHeader,
            TextView tvCopy,
            TextView tvDefinition,
            TextView tvDefinitionHeader,
            TextView tvDerivatives,
            TextView tvDerivativesHeader,
            TextView tvExamples,
            TextView tvExamplesHeader,
            TextView tvLanguage,
            TextView tvLeft,
            TextView tvNoItems,
            TextView tvPartOfSpeech,
            TextView tvRhymes,
            TextView tvRhymesHeader,
            TextView tvRight,
            TextView tvSAntonyms,
            TextView tvSearchedWord,
            TextView tvSpeak,
            TextView tvSynonyms,
            TextView tvSynonymsHeader,
            TextView tvTranslation,
            TextView tvTranslationHeader,
            View view5,
            View viewAntonyms,
            View viewDefinition,
            View viewDerivatives,
            View viewExamples,
            View viewRhymes,
            View viewSynonyms,
            View viewTranslation
    ) {
        // Plain assignments with no checks of their own: null safety comes entirely from bind, the
        // only caller of this private constructor.
        this.rootView = rootView;
        this.btFavorites = btFavorites;
        this.btMenu = btMenu;
        this.constraintLayout = constraintLayout;
        this.edSearch = edSearch;
        this.headerBackground = headerBackground;
        this.idLangSwitcher = idLangSwitcher;
        this.ivChangeLanguage = ivChangeLanguage;
        this.ivChangeLanguageArrow = ivChangeLanguageArrow;
        this.ivClear = ivClear;
        this.ivMic = ivMic;
        this.ivOldLanguage = ivOldLanguage;
        this.ivPaste = ivPaste;
        this.ivSwitchLanguages = ivSwitchLanguages;
        this.linearSave = linearSave;
        this.progressBar3 = progressBar3;
        this.rvSuggestions = rvSuggestions;
        this.rvSuggestionsNonEnglish = rvSuggestionsNonEnglish;
        this.suggessionLayout = suggessionLayout;
        this.textView41 = textView41;
        this.tvAntonymsHeader = tvAntonymsHeader;
        this.tvCopy = tvCopy;
        this.tvDefinition = tvDefinition;
        this.tvDefinitionHeader = tvDefinitionHeader;
        this.tvDerivatives = tvDerivatives;
        this.tvDerivativesHeader = tvDerivativesHeader;
        this.tvExamples = tvExamples;
        this.tvExamplesHeader = tvExamplesHeader;
        this.tvLanguage = tvLanguage;
        this.tvLeft = tvLeft;
        this.tvNoItems = tvNoItems;
        this.tvPartOfSpeech = tvPartOfSpeech;
        this.tvRhymes = tvRhymes;
        this.tvRhymesHeader = tvRhymesHeader;
        this.tvRight = tvRight;
        this.tvSAntonyms = tvSAntonyms;
        this.tvSearchedWord = tvSearchedWord;
        this.tvSpeak = tvSpeak;
        this.tvSynonyms = tvSynonyms;
        this.tvSynonymsHeader = tvSynonymsHeader;
        this.tvTranslation = tvTranslation;
        this.tvTranslationHeader = tvTranslationHeader;
        this.view5 = view5;
        this.viewAntonyms = viewAntonyms;
        this.viewDefinition = viewDefinition;
        this.viewDerivatives = viewDerivatives;
        this.viewExamples = viewExamples;
        this.viewRhymes = viewRhymes;
        this.viewSynonyms = viewSynonyms;
        this.viewTranslation = viewTranslation;
    }

    /**
     * Returns a binding for a freshly inflated fr_suggestions tree; z chooses whether that tree is
     * also added to viewGroup before binding.
     */
    public static FrSuggestionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false so the framework uses viewGroup only to build layout
        // parameters for the root and does not add it to viewGroup itself; adding happens just
        // below, under the caller's control.
        View inflate = layoutInflater.inflate(R.layout.fr_suggestions, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it; the
        // one-argument overload passes null with false, so it never reaches addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding runs after any addView, so if a required child is missing the
        // NullPointerException from bind is thrown with the tree already attached to viewGroup.
        return bind(inflate);
    }

    /**
     * Can be called directly on a tree inflated by other means, as long as its root is a
     * NestedScrollView and it contains every required ID; otherwise bind throws instead of
     * returning a partly filled binding.
     */
    public static FrSuggestionsBinding bind(View view) {
        // id always holds the ID of the lookup in progress, so when a check fails, the throw after
        // the nested ifs names that ID. Example: if btFavorites and btMenu are found but
        // constraintLayout is not, control falls out of the third if with id equal to
        // R.id.constraintLayout, and the message names constraintLayout.
        int id = R.id.btFavorites;
        // Each lookup casts to the field's type, so a view that has the right ID but the wrong
        // class throws a ClassCastException at that line rather than the NullPointerException at
        // the end.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btFavorites);
        // Each null check wraps the next lookup, so the first missing view stops the chain and no
        // later ID is looked up; for a required view the only outcomes are a non-null reference or
        // the throw below.
        if (textView != null) {
            // id is updated before every lookup, never after, so it always matches the lookup
            // whose result the next if tests.
            id = R.id.btMenu;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btMenu);
            if (imageView != null) {
                id = R.id.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
                if (constraintLayout != null) {
                    id = R.id.edSearch;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edSearch);
                    if (editText != null) {
                        id = R.id.headerBackground;
                        // No cast here because headerBackground is declared as a plain View; the
                        // local keeps the field's name, while most other locals are numbered by
                        // type.
                        View headerBackground = ViewBindings.findChildViewById(view, R.id.headerBackground);
                        if (headerBackground != null) {
                            id = R.id.idLangSwitcher;
                            // Locals are numbered by type in lookup order, so linearLayout goes to
                            // idLangSwitcher and linearLayout2 to linearSave; the constructor call
                            // relies on that numbering to match the field order.
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.idLangSwitcher);
                            if (linearLayout != null) {
                                id = R.id.ivChangeLanguage;
                                // imageView2 through imageView8 follow btMenu's imageView in the
                                // same numbering, ending with ivSwitchLanguages as imageView8;
                                // inserting a new ImageView lookup in the middle would shift every
                                // later number and its place in the constructor call.
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivChangeLanguage);
                                if (imageView2 != null) {
                                    id = R.id.ivChangeLanguageArrow;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivChangeLanguageArrow);
                                    if (imageView3 != null) {
                                        id = R.id.ivClear;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClear);
                                        if (imageView4 != null) {
                                            id = R.id.ivMic;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMic);
                                            if (imageView5 != null) {
                                                id = R.id.ivOldLanguage;
                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivOldLanguage);
                                                if (imageView6 != null) {
                                                    id = R.id.ivPaste;
                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPaste);
                                                    if (imageView7 != null) {
                                                        id = R.id.ivSwitchLanguages;
                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSwitchLanguages);
                                                        if (imageView8 != null) {
                                                            id = R.id.linearSave;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearSave);
                                                            if (linearLayout2 != null) {
                                                                id = R.id.progressBar3;
                                                                // The local is named progressBar while the field and
                                                                // ID are progressBar3; the constructor call passes
                                                                // it in the position of progressBar3.
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar3);
                                                                if (progressBar != null) {
                                                                    id = R.id.rvSuggestions;
                                                                    // recyclerView is rvSuggestions and recyclerView2 is
                                                                    // rvSuggestionsNonEnglish; both have the same type,
                                                                    // so only their argument positions keep them apart
                                                                    // in the constructor call.
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSuggestions);
                                                                    if (recyclerView != null) {
                                                                        id = R.id.rvSuggestionsNonEnglish;
                                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSuggestionsNonEnglish);
                                                                        if (recyclerView2 != null) {
                                                                            id = R.id.suggessionLayout;
                                                                            // constraintLayout2 holds suggessionLayout, distinct
                                                                            // from the constraintLayout local found earlier;
                                                                            // both are ConstraintLayout, so again only argument
                                                                            // position tells them apart.
                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.suggessionLayout);
                                                                            if (constraintLayout2 != null) {
                                                                                id = R.id.textView41;
                                                                                // From here, textView2 through textView24 are the
                                                                                // remaining TextView fields in declaration order,
                                                                                // starting with textView41 and ending with
                                                                                // tvTranslationHeader; btFavorites took the
                                                                                // unnumbered textView.
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView41);
                                                                                if (textView2 != null) {
                                                                                    id = R.id.tvAntonymsHeader;
                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAntonymsHeader);
                                                                                    if (textView3 != null) {
                                                                                        id = R.id.tvCopy;
                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvCopy);
                                                                                        if (textView4 != null) {
                                                                                            id = R.id.tvDefinition;
                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDefinition);
                                                                                            if (textView5 != null) {
                                                                                                id = R.id.tvDefinitionHeader;
                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDefinitionHeader);
                                                                                                if (textView6 != null) {
                                                                                                    id = R.id.tvDerivatives;
                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDerivatives);
                                                                                                    if (textView7 != null) {
                                                                                                        id = R.id.tvDerivativesHeader;
                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDerivativesHeader);
                                                                                                        if (textView8 != null) {
                                                                                                            id = R.id.tvExamples;
                                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tvExamples);
                                                                                                            if (textView9 != null) {
                                                                                                                id = R.id.tvExamplesHeader;
                                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tvExamplesHeader);
                                                                                                                if (textView10 != null) {
                                                                                                                    id = R.id.tvLanguage;
                                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLanguage);
                                                                                                                    if (textView11 != null) {
                                                                                                                        id = R.id.tvLeft;
                                                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLeft);
                                                                                                                        if (textView12 != null) {
                                                                                                                            id = R.id.tvNoItems;
                                                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoItems);
                                                                                                                            if (textView13 != null) {
                                                                                                                                id = R.id.tvPartOfSpeech;
                                                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPartOfSpeech);
                                                                                                                                if (textView14 != null) {
                                                                                                                                    id = R.id.tvRhymes;
                                                                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRhymes);
                                                                                                                                    if (textView15 != null) {
                                                                                                                                        id = R.id.tvRhymesHeader;
                                                                                                                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRhymesHeader);
                                                                                                                                        if (textView16 != null) {
                                                                                                                                            id = R.id.tvRight;
                                                                                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRight);
                                                                                                                                            if (textView17 != null) {
                                                                                                                                                id = R.id.tvSAntonyms;
                                                                                                                                                TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSAntonyms);
                                                                                                                                                if (textView18 != null) {
                                                                                                                                                    id = R.id.tvSearchedWord;
                                                                                                                                                    TextView textView19 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSearchedWord);
                                                                                                                                                    if (textView19 != null) {
                                                                                                                                                        id = R.id.tvSpeak;
                                                                                                                                                        TextView textView20 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSpeak);
                                                                                                                                                        if (textView20 != null) {
                                                                                                                                                            id = R.id.tvSynonyms;
                                                                                                                                                            TextView textView21 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSynonyms);
                                                                                                                                                            if (textView21 != null) {
                                                                                                                                                                id = R.id.tvSynonymsHeader;
                                                                                                                                                                TextView textView22 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSynonymsHeader);
                                                                                                                                                                if (textView22 != null) {
                                                                                                                                                                    id = R.id.tvTranslation;
                                                                                                                                                                    TextView textView23 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTranslation);
                                                                                                                                                                    if (textView23 != null) {
                                                                                                                                                                        id = R.id.tvTranslationHeader;
                                                                                                                                                                        TextView textView24 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTranslationHeader);
                                                                                                                                                                        if (textView24 != null) {
                                                                                                                                                                            id = R.id.view5;
                                                                                                                                                                            // The plain View lookups keep field-named locals
                                                                                                                                                                            // again, so their order in the constructor call can
                                                                                                                                                                            // be checked against the field list by name.
                                                                                                                                                                            View view5 = ViewBindings.findChildViewById(view, R.id.view5);
                                                                                                                                                                            if (view5 != null) {
                                                                                                                                                                                id = R.id.viewAntonyms;
                                                                                                                                                                                View viewAntonyms = ViewBindings.findChildViewById(view, R.id.viewAntonyms);
                                                                                                                                                                                if (viewAntonyms != null) {
                                                                                                                                                                                    id = R.id.viewDefinition;
                                                                                                                                                                                    View viewDefinition = ViewBindings.findChildViewById(view, R.id.viewDefinition);
                                                                                                                                                                                    if (viewDefinition != null) {
                                                                                                                                                                                        id = R.id.viewDerivatives;
                                                                                                                                                                                        View viewDerivatives = ViewBindings.findChildViewById(view, R.id.viewDerivatives);
                                                                                                                                                                                        if (viewDerivatives != null) {
                                                                                                                                                                                            id = R.id.viewExamples;
                                                                                                                                                                                            View viewExamples = ViewBindings.findChildViewById(view, R.id.viewExamples);
                                                                                                                                                                                            if (viewExamples != null) {
                                                                                                                                                                                                id = R.id.viewRhymes;
                                                                                                                                                                                                View viewRhymes = ViewBindings.findChildViewById(view, R.id.viewRhymes);
                                                                                                                                                                                                if (viewRhymes != null) {
                                                                                                                                                                                                    id = R.id.viewSynonyms;
                                                                                                                                                                                                    View viewSynonyms = ViewBindings.findChildViewById(view, R.id.viewSynonyms);
                                                                                                                                                                                                    if (viewSynonyms != null) {
                                                                                                                                                                                                        id = R.id.viewTranslation;
                                                                                                                                                                                                        // Last lookup in the chain: if only viewTranslation
                                                                                                                                                                                                        // is missing, every other lookup has already run and
                                                                                                                                                                                                        // id is R.id.viewTranslation at the throw.
                                                                                                                                                                                                        View viewTranslation = ViewBindings.findChildViewById(view, R.id.viewTranslation);
                                                                                                                                                                                                        if (viewTranslation != null) {
                                                                                                                                                                                                            // Reached only when all 49 child lookups returned
                                                                                                                                                                                                            // non-null. The root cast to NestedScrollView
                                                                                                                                                                                                            // happens here, after the child checks, so a tree
                                                                                                                                                                                                            // whose root is another type still reports a missing
                                                                                                                                                                                                            // child first if one is absent.
                                                                                                                                                                                                            return new FrSuggestionsBinding((NestedScrollView) view, textView, imageView, constraintLayout, editText, headerBackground, linearLayout, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, linearLayout2, progressBar, recyclerView, recyclerView2, constraintLayout2, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, view5, viewAntonyms, viewDefinition, viewDerivatives, viewExamples, viewRhymes, viewSynonyms, viewTranslation);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check fails; getResourceName turns the numeric id into its
        // package:type/entry form, so a missing tvCopy gives a message ending in id/tvCopy after
        // the package prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Covariant override: the ViewBinding interface declares a View return, and narrowing it to
     * NestedScrollView saves callers a cast.
     */
    @Override
    public NestedScrollView getRoot() {
        // Returns the same root on every call, the tree that inflate produced or that bind was
        // given, never a new view.
        return this.rootView;
    }

    /**
     * Convenience overload with no parent and no attaching, so the root gets no layout parameters
     * from a parent and the caller must add getRoot to a container or use it as a screen's
     * content.
     */
    public static FrSuggestionsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
