/*
 * Binds the fr_quiz_game layout and exposes ten views: a CardView, an image, a progress bar, a
 * RecyclerView, a nested ConstraintLayout, a toolbar and four TextViews. The inflate overloads
 * create the view tree and pass it to bind. bind looks up all ten ids in a fixed order and
 * constructs the binding only when every one is found; otherwise it throws with the first missing
 * id's name. Several fields are named differently from their layout ids, so id-based code must
 * follow the ids used in bind.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrQuizGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A CardView filled from id btCheck.
     */
    @NonNull
    public final CardView checkButton;

    /**
     * Filled from id imageView16.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Filled from id pbLoading.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Filled from id rvList.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A ConstraintLayout below the root and separate from the view returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout scoreContainer;

    /**
     * Filled from id textView12.
     */
    @NonNull
    public final TextView firstText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Filled from id tvCompleted.
     */
    @NonNull
    public final TextView completedText;

    /**
     * Filled from id tvDate.
     */
    @NonNull
    public final TextView dateText;

    /**
     * Filled from id tvTotalPoints.
     */
    @NonNull
    public final TextView totalPointsText;

    /**
     * The ten child arguments must follow this parameter order. Four of them are TextViews, so
     * swapping two would compile but bind the wrong texts.
     */
    private FrQuizGameBinding(@NonNull ConstraintLayout rootView, @NonNull CardView checkButton,
            @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout scoreContainer, @NonNull TextView firstText, @NonNull Toolbar toolbar,
            @NonNull TextView completedText, @NonNull TextView dateText, @NonNull TextView totalPointsText) {
        this.rootView = rootView;
        this.checkButton = checkButton;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scoreContainer = scoreContainer;
        this.firstText = firstText;
        this.toolbar = toolbar;
        this.completedText = completedText;
        this.dateText = dateText;
        this.totalPointsText = totalPointsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrQuizGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrQuizGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; the addView below attaches the root instead and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fr_quiz_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btCheck, imageView16, pbLoading, rvList, scoreContainer, textView12, toolbar,
     * tvCompleted, tvDate and tvTotalPoints in that order. For example, if both pbLoading and
     * tvDate are absent, the break happens at pbLoading and the exception names it.
     */
    @NonNull
    public static FrQuizGameBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btCheck;
            CardView btCheck = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (btCheck == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.scoreContainer;
            ConstraintLayout scoreContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (scoreContainer == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCompleted;
            TextView tvCompleted = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCompleted == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTotalPoints;
            TextView tvTotalPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPoints == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the outer root must itself be a
            // ConstraintLayout for this cast.
            return new FrQuizGameBinding((ConstraintLayout) rootView, btCheck, imageView16, pbLoading, rvList,
                    scoreContainer, textView12, toolbar, tvCompleted, tvDate, tvTotalPoints);
        }
        // Turns the numeric id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
