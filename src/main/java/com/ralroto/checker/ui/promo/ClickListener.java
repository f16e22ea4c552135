package com.ralroto.checker.ui.promo;

import android.app.Activity;
import android.view.View;

import com.ralroto.checker.R;

import q.a.b.b.a;

public final class ClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Typed as Object, but every case casts it to PromoFragment; any other owner throws
     * ClassCastException.
     */
    public final Object owner;

    public ClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            // yes (0) and close (2) call finish() on the host only, unlike back, which uses
            // finishAffinity().
            case 0:
                Activity activity = ((PromoFragment)owner).l();
                if (activity != null) {
                    activity.finish();
                }
                return;
            case 1:
                a.M(((PromoFragment)owner)).h(R.id.mainFragment, false);
                return;
            case 2:
                Activity activity2 = ((PromoFragment)owner).l();
                if (activity2 != null) {
                    activity2.finish();
                }
                return;
            case 3:
                a.M(((PromoFragment)owner)).e(R.id.correctSpellingFragment, null,null);
                return;
            case 4:
                a.M(((PromoFragment)owner)).e(R.id.textPronunciationFragment, null,null);
                return;
            case 5:
                a.M(((PromoFragment)owner)).e(R.id.howToUseFragment, null,null);
                return;
                default:
                    // An index outside 0 to 5 throws a NullPointerException here.
                    throw null;
        }
    }
}
