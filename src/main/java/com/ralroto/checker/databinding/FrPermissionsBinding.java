/*
 * Binds the fr_permissions layout and exposes a SwitchMaterial, a TextView and a toolbar as
 * fields. inflate builds the tree and passes it to bind, which resolves three ids in a fixed order
 * and throws with the first missing id's name before any instance is created.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrPermissionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Filled from id permissionSwitch; the cast requires the view to be a SwitchMaterial.
     */
    @NonNull
    public final SwitchMaterial permissionSwitch;
    /**
     * Filled from id permissionSwitchOnOffText, so the field name and the layout id differ.
     */
    @NonNull
    public final TextView permissionStatusText;
    @NonNull
    public final Toolbar toolbar;

    private FrPermissionsBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchMaterial permissionSwitch,
            @NonNull TextView permissionStatusText, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.permissionSwitch = permissionSwitch;
        this.permissionStatusText = permissionStatusText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; addView below attaches the root and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fr_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks permissionSwitch, permissionSwitchOnOffText and toolbar in that order; a break leaves
     * the failing id in id for the message.
     */
    @NonNull
    public static FrPermissionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.permissionSwitch;
            SwitchMaterial permissionSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (permissionSwitch == null) {
                break missingId;
            }

            id = R.id.permissionSwitchOnOffText;
            TextView permissionSwitchOnOffText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (permissionSwitchOnOffText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The view from permissionSwitchOnOffText becomes the permissionStatusText field; the
            // root must be a ConstraintLayout.
            return new FrPermissionsBinding((ConstraintLayout) rootView, permissionSwitch, permissionSwitchOnOffText,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
