/*
 * Holds typed references to the views of the favourites screen layout. inflate builds the view
 * tree and hands it to bind. bind looks up each required child by id and either returns a binding
 * that holds all of them or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralroto.checker.R;

/**
 * Binding for R.layout.fragment_favorite with a FrameLayout root.
 */
public final class FragmentFavoriteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnFilters;

    @NonNull
    public final TextView btnRemoveAll;

    @NonNull
    public final MaterialButton buttonToDictionary;

    @NonNull
    public final LinearLayout noFavouriteWordsGroup;

    @NonNull
    public final RecyclerView rvFavorites;

    private FragmentFavoriteBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnFilters, @NonNull TextView btnRemoveAll,
            @NonNull MaterialButton buttonToDictionary, @NonNull LinearLayout noFavouriteWordsGroup,
            @NonNull RecyclerView rvFavorites) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnFilters = btnFilters;
        this.btnRemoveAll = btnRemoveAll;
        this.buttonToDictionary = buttonToDictionary;
        this.noFavouriteWordsGroup = noFavouriteWordsGroup;
        this.rvFavorites = rvFavorites;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is created without a parent's layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding by hand afterwards keeps the parent's
        // layout params on the root; attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoriteBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup fails and the labelled block is exited,
        // id still holds the view that was missing.
        missingId:
        {
            id = R.id.btn_back;
            // findChildViewById searches only below rootView, and each cast requires the found
            // view to be of the declared widget type.
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_filters;
            ImageView btnFilters = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnFilters == null) {
                break missingId;
            }

            id = R.id.btn_remove_all;
            TextView btnRemoveAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveAll == null) {
                break missingId;
            }

            id = R.id.button_to_dictionary;
            MaterialButton buttonToDictionary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonToDictionary == null) {
                break missingId;
            }

            id = R.id.no_favourite_words_group;
            LinearLayout noFavouriteWordsGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noFavouriteWordsGroup == null) {
                break missingId;
            }

            id = R.id.rv_favorites;
            RecyclerView rvFavorites = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFavorites == null) {
                break missingId;
            }

            // Reached only when all six views were found; the root itself must be a FrameLayout,
            // or the cast fails.
            return new FragmentFavoriteBinding((FrameLayout) rootView, btnBack, btnFilters, btnRemoveAll,
                    buttonToDictionary, noFavouriteWordsGroup, rvFavorites);
        }
        // getResourceName gives the full package:id/name form, for example a name ending in
        // id/btn_filters when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
