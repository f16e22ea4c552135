/*
 * Turns the view tree of the fragment_main layout into one object that has a typed field for each
 * required view, so callers can reach any view without repeated lookups. The inflate methods build
 * the tree from the layout resource and pass its root to bind. bind is the one place where views
 * are found, cast and checked, and the private constructor only stores what bind found. bind stops
 * at the first required ID it cannot find and names it in the error, so a binding either holds
 * every view or is never created. The root must be an AsyncFrameLayout, and it is exposed both
 * through getRoot and through the public asyncRoot field.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;
import com.ralroto.checker.ui.views.AsyncFrameLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so generic code can call getRoot without knowing this layout. Every
 * field is final and set once, so a binding keeps pointing at the views it was created with, even
 * after the tree is detached or replaced.
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout adLoading;

    @NonNull
    public final AdManagerAdView adView;

    @NonNull
    public final FrameLayout adsContainer;

    @NonNull
    public final LinearLayout favoritesContainer;

    @NonNull
    public final LinearLayout historyContainer;

    /**
     * Found by ID inside the root like the other views, so it is not the root itself; the root is
     * rootView and asyncRoot.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ImageView mic;

    @NonNull
    public final ConstraintLayout shareCard;

    /**
     * Backs getRoot. It holds the same object as asyncRoot, because bind passes the cast root for
     * both.
     */
    @NonNull
    private final AsyncFrameLayout rootView;

    @NonNull
    public final CardView aboutCardContainer;

    @NonNull
    public final ConstraintLayout aboutCard;

    @NonNull
    public final MaterialDivider adBannerDivider;

    /**
     * Public alias of the root view. Unlike every other view field it is not looked up by an ID,
     * so it can never be the cause of a missing-view error.
     */
    @NonNull
    public final AsyncFrameLayout asyncRoot;

    @NonNull
    public final TextView btFavorites;

    @NonNull
    public final TextView btHistory;

    @NonNull
    public final CardView cardViewCheckDictionary;

    @NonNull
    public final ConstraintLayout constraintChangeLanguage;

    @NonNull
    public final ConstraintLayout constraintLayoutCheckDictionary;

    @NonNull
    public final CardView favoritesContainerCard;

    @NonNull
    public final ConstraintLayout gameContainerCard;

    @NonNull
    public final CardView gameContainerCardContainer;

    @NonNull
    public final LinearLayout hardVelmeTixCard;

    @NonNull
    public final CardView hardVelmeTixContainer;

    @NonNull
    public final CardView historyContainerCard;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView25;

    @NonNull
    public final ImageView imageView5NotEn;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView ivChangeLanguageArrow;

    @NonNull
    public final ImageView ivCheckDictionary;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivHardSpelling;

    @NonNull
    public final ImageView ivOldLanguage;

    @NonNull
    public final ImageView ivSettings;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final CardView mainContainer;

    @NonNull
    public final CardView shareCardContainer;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView25NotEn;

    @NonNull
    public final TextView textView37;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView47;

    @NonNull
    public final TextView textView48;

    @NonNull
    public final TextView tvCheckDictDescription;

    @NonNull
    public final TextView tvCheckDictionary;

    @NonNull
    public final TextView tvHardSpelling;

    /**
     * Private, so every instance comes from bind with all views already checked non-null.
     * Parameters follow a different order from the field declarations, and bind passes them by
     * position. Many share a type (ImageView, TextView, CardView), so swapping two of them still
     * compiles but wires the wrong views, and any added view must be kept in the same place in
     * both lists.
     */
    private FragmentMainBinding(@NonNull AsyncFrameLayout rootView, @NonNull ConstraintLayout aboutCard,
            @NonNull CardView aboutCardContainer, @NonNull MaterialDivider adBannerDivider,
            @NonNull LinearLayout adLoading, @NonNull AdManagerAdView adView,
            @NonNull FrameLayout adsContainer, @NonNull AsyncFrameLayout asyncRoot,
            @NonNull TextView btFavorites, @NonNull TextView btHistory,
            @NonNull CardView cardViewCheckDictionary, @NonNull ConstraintLayout constraintChangeLanguage,
            @NonNull ConstraintLayout constraintLayoutCheckDictionary,
            @NonNull LinearLayout favoritesContainer, @NonNull CardView favoritesContainerCard,
            @NonNull ConstraintLayout gameContainerCard, @NonNull CardView gameContainerCardContainer,
            @NonNull LinearLayout hardVelmeTixCard,
            @NonNull CardView hardVelmeTixContainer, @NonNull LinearLayout historyContainer,
            @NonNull CardView historyContainerCard, @NonNull ImageView imageView15,
            @NonNull ImageView imageView25, @NonNull ImageView imageView5NotEn,
            @NonNull ImageView imageView7, @NonNull ImageView imageView9,
            @NonNull ImageView ivChangeLanguageArrow, @NonNull ImageView ivCheckDictionary,
            @NonNull ImageView ivEdit, @NonNull ImageView ivHardSpelling,
            @NonNull ImageView ivOldLanguage, @NonNull ImageView ivSettings,
            @NonNull ImageView ivType, @NonNull ConstraintLayout main,
            @NonNull CardView mainContainer, @NonNull ImageView mic,
            @NonNull ConstraintLayout shareCard, @NonNull CardView shareCardContainer,
            @NonNull TextView textView, @NonNull TextView textView25NotEn, @NonNull TextView textView37,
            @NonNull TextView textView38, @NonNull TextView textView47, @NonNull TextView textView48,
            @NonNull TextView tvCheckDictDescription, @NonNull TextView tvCheckDictionary,
            @NonNull TextView tvHardSpelling) {
        // Plain reference assignments: nothing is copied or re-parented, so each field is the live
        // view inside the inflated tree.
        this.rootView = rootView;
        this.aboutCard = aboutCard;
        this.aboutCardContainer = aboutCardContainer;
        this.adBannerDivider = adBannerDivider;
        this.adLoading = adLoading;
        this.adView = adView;
        this.adsContainer = adsContainer;
        this.asyncRoot = asyncRoot;
        this.btFavorites = btFavorites;
        this.btHistory = btHistory;
        this.cardViewCheckDictionary = cardViewCheckDictionary;
        this.constraintChangeLanguage = constraintChangeLanguage;
        this.constraintLayoutCheckDictionary = constraintLayoutCheckDictionary;
        this.favoritesContainer = favoritesContainer;
        this.favoritesContainerCard = favoritesContainerCard;
        this.gameContainerCard = gameContainerCard;
        this.gameContainerCardContainer = gameContainerCardContainer;
        this.hardVelmeTixCard = hardVelmeTixCard;
        this.hardVelmeTixContainer = hardVelmeTixContainer;
        this.historyContainer = historyContainer;
        this.historyContainerCard = historyContainerCard;
        this.imageView15 = imageView15;
        this.imageView25 = imageView25;
        this.imageView5NotEn = imageView5NotEn;
        this.imageView7 = imageView7;
        this.imageView9 = imageView9;
        this.ivChangeLanguageArrow = ivChangeLanguageArrow;
        this.ivCheckDictionary = ivCheckDictionary;
        this.ivEdit = ivEdit;
        this.ivHardSpelling = ivHardSpelling;
        this.ivOldLanguage = ivOldLanguage;
        this.ivSettings = ivSettings;
        this.ivType = ivType;
        this.main = main;
        this.mainContainer = mainContainer;
        this.mic = mic;
        this.shareCard = shareCard;
        this.shareCardContainer = shareCardContainer;
        this.textView = textView;
        this.textView25NotEn = textView25NotEn;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.tvCheckDictDescription = tvCheckDictDescription;
        this.tvCheckDictionary = tvCheckDictionary;
        this.tvHardSpelling = tvHardSpelling;
    }

    /**
     * Returns the narrower AsyncFrameLayout type instead of View, so callers can use that class's
     * API on the root without casting.
     */
    @Override
    @NonNull
    public AsyncFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not resolved against any container.
     * Use the three-argument form when the root must get layout params from where it will be
     * placed.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand afterwards. The parent
        // still provides LayoutParams for the root, but inflate returns the new root rather than
        // the parent, and the root is what bind needs.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to the parent.
        return bind(root);
    }

    /**
     * Also works on a tree that was inflated elsewhere, as long as its root is an AsyncFrameLayout
     * and every listed ID can be found under it.
     */
    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so after a break it still holds the ID whose lookup
        // failed, and the error message is built from that ID.
        int id;
        // The labeled block acts as a single exit for failures. Each break leaves with id already
        // set, and the success path returns from inside the block, so only a failed lookup reaches
        // the code after it.
        missingId: {
            id = R.id.aboutCard;
            // The cast trusts the layout. A view with this ID but of another class throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout aboutCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (aboutCard == null) {
                // The first failure skips every later lookup, so one call reports only one missing
                // ID even if several are absent.
                break missingId;
            }

            id = R.id.aboutCardContainer;
            CardView aboutCardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (aboutCardContainer == null) {
                break missingId;
            }

            id = R.id.adBannerDivider;
            MaterialDivider adBannerDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
            if (adBannerDivider == null) {
                break missingId;
            }

            id = R.id.adLoading;
            LinearLayout adLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (adLoading == null) {
                break missingId;
            }

            id = R.id.adView;
            AdManagerAdView adView = (AdManagerAdView) ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.adsContainer;
            FrameLayout adsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }

            // Casts the root instead of looking it up, and only after six lookups. If the root has
            // the wrong type and one of those first six IDs is missing, the missing-ID error is
            // thrown instead of a ClassCastException.
            AsyncFrameLayout asyncRoot = (AsyncFrameLayout) rootView;

            id = R.id.btFavorites;
            TextView btFavorites = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btFavorites == null) {
                break missingId;
            }

            id = R.id.btHistory;
            TextView btHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btHistory == null) {
                break missingId;
            }

            // Container-like views such as this card are each required on their own. bind does not
            // check how they nest, only that each ID exists somewhere under the root.
            id = R.id.cardViewCheckDictionary;
            CardView cardViewCheckDictionary = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewCheckDictionary == null) {
                break missingId;
            }

            id = R.id.constraintChangeLanguage;
            ConstraintLayout constraintChangeLanguage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintChangeLanguage == null) {
                break missingId;
            }

            id = R.id.constraintLayoutCheckDictionary;
            ConstraintLayout constraintLayoutCheckDictionary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutCheckDictionary == null) {
                break missingId;
            }

            id = R.id.favoritesContainer;
            LinearLayout favoritesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (favoritesContainer == null) {
                break missingId;
            }

            id = R.id.favoritesContainerCard;
            CardView favoritesContainerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (favoritesContainerCard == null) {
                break missingId;
            }

            id = R.id.gameContainerCard;
            ConstraintLayout gameContainerCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (gameContainerCard == null) {
                break missingId;
            }

            id = R.id.gameContainerCardContainer;
            CardView gameContainerCardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (gameContainerCardContainer == null) {
                break missingId;
            }

            // Lookups run in name order, not layout order. The order only matters for which ID
            // gets reported when more than one is missing.
            id = R.id.hardVelmeTixCard;
            LinearLayout hardVelmeTixCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (hardVelmeTixCard == null) {
                break missingId;
            }

            id = R.id.hardVelmeTixContainer;
            CardView hardVelmeTixContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (hardVelmeTixContainer == null) {
                break missingId;
            }

            id = R.id.historyContainer;
            LinearLayout historyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (historyContainer == null) {
                break missingId;
            }

            id = R.id.historyContainerCard;
            CardView historyContainerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (historyContainerCard == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.imageView25;
            ImageView imageView25 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView25 == null) {
                break missingId;
            }

            id = R.id.imageView5NotEn;
            ImageView imageView5NotEn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView5NotEn == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.ivChangeLanguageArrow;
            ImageView ivChangeLanguageArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChangeLanguageArrow == null) {
                break missingId;
            }

            id = R.id.ivCheckDictionary;
            ImageView ivCheckDictionary = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheckDictionary == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivHardSpelling;
            ImageView ivHardSpelling = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHardSpelling == null) {
                break missingId;
            }

            id = R.id.ivOldLanguage;
            ImageView ivOldLanguage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOldLanguage == null) {
                break missingId;
            }

            id = R.id.ivSettings;
            ImageView ivSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.ivType;
            ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            // Named main but found by ID like any other view. Removing this ID from the layout
            // breaks bind even though the root is still present.
            id = R.id.main;
            ConstraintLayout main = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            CardView mainContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            // Example: if the layout lacks mic, every lookup up to mainContainer succeeds, id
            // becomes R.id.mic, this call returns null and the break leaves the block. The error
            // then reads "Missing required view with ID: " followed by a name of the form
            // package:id/mic.
            id = R.id.mic;
            ImageView mic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mic == null) {
                break missingId;
            }

            id = R.id.shareCard;
            ConstraintLayout shareCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareCard == null) {
                break missingId;
            }

            id = R.id.shareCardContainer;
            CardView shareCardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (shareCardContainer == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView25NotEn;
            TextView textView25NotEn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView25NotEn == null) {
                break missingId;
            }

            id = R.id.textView37;
            TextView textView37 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView37 == null) {
                break missingId;
            }

            id = R.id.textView38;
            TextView textView38 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView38 == null) {
                break missingId;
            }

            id = R.id.textView47;
            TextView textView47 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView47 == null) {
                break missingId;
            }

            id = R.id.textView48;
            TextView textView48 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView48 == null) {
                break missingId;
            }

            id = R.id.tvCheckDictDescription;
            TextView tvCheckDictDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCheckDictDescription == null) {
                break missingId;
            }

            id = R.id.tvCheckDictionary;
            TextView tvCheckDictionary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCheckDictionary == null) {
                break missingId;
            }

            // Last lookup. Passing this check proves that every one of the required IDs resolved
            // to a non-null view.
            id = R.id.tvHardSpelling;
            TextView tvHardSpelling = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHardSpelling == null) {
                break missingId;
            }

            // The root is cast again here for the rootView parameter. It is the same object as
            // asyncRoot, so both fields hold identical references.
            return new FragmentMainBinding((AsyncFrameLayout) rootView, aboutCard, aboutCardContainer,
                    adBannerDivider, adLoading, adView, adsContainer, asyncRoot, btFavorites,
                    btHistory, cardViewCheckDictionary, constraintChangeLanguage, constraintLayoutCheckDictionary,
                    favoritesContainer, favoritesContainerCard, gameContainerCard, gameContainerCardContainer, hardVelmeTixCard,
                    hardVelmeTixContainer, historyContainer, historyContainerCard, imageView15, imageView25, imageView5NotEn,
                    imageView7, imageView9, ivChangeLanguageArrow, ivCheckDictionary, ivEdit, ivHardSpelling, ivOldLanguage,
                    ivSettings, ivType, main, mainContainer, mic, shareCard, shareCardContainer, textView,
                    textView25NotEn, textView37, textView38, textView47, textView48, tvCheckDictDescription, tvCheckDictionary,
                    tvHardSpelling);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message names the view instead of giving an integer. It throws
        // Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so code that wants to handle binding failures has to
        // catch that type. The message is the fixed prefix plus the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
