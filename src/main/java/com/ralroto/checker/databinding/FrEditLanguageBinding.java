/*
 * Holds typed references to the views of the fr_edit_language layout, so callers reach the done
 * button, the back image, the two check boxes, the language texts and the rest without their own
 * lookups. Both inflate methods build the view tree and pass its root to bind. bind finds each of
 * twelve child views by id and calls the private constructor only after all of them are found, so
 * an instance never holds a missing view. getRoot returns the top ConstraintLayout that a caller
 * places on screen.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrEditLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btDone;

    /**
     * Filled from the view with id btn_back, so the field name and the layout id are spelled
     * differently.
     */
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CheckBox checkBox2;

    @NonNull
    public final FrameLayout frameLayout4;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;

    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvLanguage1;
    @NonNull
    public final TextView tvLanguage2;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked every argument; the
     * references are stored as given.
     */
    private FrEditLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btDone,
            @NonNull ImageView btnBack, @NonNull CheckBox checkBox, @NonNull CheckBox checkBox2,
            @NonNull FrameLayout frameLayout4, @NonNull ImageView iv1, @NonNull ImageView iv2,
            @NonNull FrameLayout toolbar, @NonNull TextView tvHeader, @NonNull TextView tvLanguage1,
            @NonNull TextView tvLanguage2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btDone = btDone;
        this.btnBack = btnBack;
        this.checkBox = checkBox;
        this.checkBox2 = checkBox2;
        this.frameLayout4 = frameLayout4;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.toolbar = toolbar;
        this.tvHeader = tvHeader;
        this.tvLanguage1 = tvLanguage1;
        this.tvLanguage2 = tvLanguage2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrEditLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrEditLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it build layout parameters for the root, and the addView below does
        // the attaching instead.
        View root = inflater.inflate(R.layout.fr_edit_language, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in a fixed order and builds the binding only if
     * all twelve are found. Each step stores its id before searching, so when a search returns
     * null the break leaves id holding the first missing id. For example, if iv1 and tvTitle are
     * both absent, the error names iv1 because it is checked earlier.
     */
    @NonNull
    public static FrEditLanguageBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its value can still be read after a break.
        int id;
        missingId:
        {
            id = R.id.btDone;
            // findChildViewById searches below rootView and returns null when the id is absent;
            // the cast throws ClassCastException if the view with that id has a different class.
            MaterialButton btDone = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btDone == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.checkBox2;
            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox2 == null) {
                break missingId;
            }

            id = R.id.frameLayout4;
            FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout4 == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            FrameLayout toolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvLanguage1;
            TextView tvLanguage1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage1 == null) {
                break missingId;
            }

            id = R.id.tvLanguage2;
            TextView tvLanguage2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded.
            return new FrEditLanguageBinding((ConstraintLayout) rootView, btDone, btnBack, checkBox, checkBox2,
                    frameLayout4, iv1, iv2, toolbar, tvHeader, tvLanguage1, tvLanguage2, tvTitle);
        }
        // Turns the numeric id into its resource name so the message shows a readable identifier
        // rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException naming the missing id; no partial binding
        // is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
