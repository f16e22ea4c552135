/*
 * Binds the fragment_rate layout. inflate builds the tree and passes its root to bind, which finds
 * six required views by ID, stores them with the ConstraintLayout root, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRateBinding implements ViewBinding {
    /**
     * The field names submitCard and exitButton differ from their layout IDs btSubmit and btExit,
     * so search the layout for those IDs, not for the field names.
     */
    @NonNull
    public final CardView submitCard;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView exitButton;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    private FragmentRateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exitButton,
            @NonNull CardView submitCard, @NonNull ImageView imageView4,
            @NonNull TextView textView12, @NonNull TextView textView16,
            @NonNull TextView textView17) {
        this.rootView = rootView;
        this.exitButton = exitButton;
        this.submitCard = submitCard;
        this.imageView4 = imageView4;
        this.textView12 = textView12;
        this.textView16 = textView16;
        this.textView17 = textView17;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params and inflate returns the
        // new root. Attaching afterwards needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the view that failed. For
            // example, a layout without btExit fails here at once, no later lookups run, and the
            // message ends with the resource name of btExit.
            id = R.id.btExit;
            TextView exitButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }

            id = R.id.btSubmit;
            CardView submitCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (submitCard == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            // The root is cast without a check, so a root other than ConstraintLayout throws
            // ClassCastException, but only after all six views have been found.
            return new FragmentRateBinding((ConstraintLayout) rootView, exitButton, submitCard,
                    imageView4, textView12, textView16, textView17);
        }
        // Resolves the failed numeric ID to its readable resource name for the message. An ID
        // unknown to these resources makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
