/*
 * Gives a typed reference to the single RadioButton in the item_language layout, built either by
 * inflating that layout or by binding a tree that already exists. The inflate overloads create the
 * views and pass the root to bind, which checks that the radio button is present before building
 * the holder and throws a NullPointerException naming its id otherwise.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RadioButton radioButton;

    private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
                                @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent only supplies layout params for the root, and the root
        // is added by hand when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // The lookup searches below the root for this id; when nothing matches, the id's resource
        // name goes into the thrown message, and the root must also be a ConstraintLayout for the
        // cast below to succeed.
        RadioButton radioButton = ViewBindings.findChildViewById(rootView, R.id.radioButton);
        if (radioButton == null) {
            String missingId = rootView.getResources().getResourceName(R.id.radioButton);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemLanguageBinding((ConstraintLayout) rootView, radioButton);
    }

}
