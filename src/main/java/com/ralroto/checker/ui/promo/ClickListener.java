/*
 * One click listener class serves the promo screen's six buttons, choosing its action from the
 * index given at construction. owner is cast to PromoFragment on every click, so it must be one.
 */
package com.ralroto.checker.ui.promo;

import android.app.Activity;
import android.view.View;

import com.ralroto.checker.R;

import androidx.navigation.fragment.NavHostFragment;

public final class ClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public ClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            // Indexes 0 and 2 do the same thing: they finish only the host activity, if it is
            // still attached.
            case 0:
                Activity activity = ((PromoFragment)owner).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            case 1:
                // Pops the entries above mainFragment and keeps mainFragment itself (inclusive is
                // false). If mainFragment is not on the back stack, nothing is popped.
                NavHostFragment.findNavController((PromoFragment)owner).popBackStack(R.id.mainFragment, false);
                return;
            case 2:
                Activity activity2 = ((PromoFragment)owner).getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                return;
            case 3:
                NavHostFragment.findNavController((PromoFragment)owner).navigate(R.id.correctSpellingFragment, null,null);
                return;
            case 4:
                NavHostFragment.findNavController((PromoFragment)owner).navigate(R.id.textPronunciationFragment, null,null);
                return;
            case 5:
                NavHostFragment.findNavController((PromoFragment)owner).navigate(R.id.howToUseFragment, null,null);
                return;
                // Any other index throws a NullPointerException.
                default:
                    throw null;
        }
    }
}
