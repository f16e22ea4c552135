/*
 * Shows a star rating dialog whose submit card stays disabled until the rating is above zero.
 * Submit and the No text get RateClickListener with options 0 and 1. Back presses are ignored, so
 * those two buttons are the only ways out. Views are found through findCachedView, which keeps
 * each findViewById result in viewCache.
 */
package com.ralroto.checker.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;

import com.ralroto.checker.R;

import java.util.HashMap;

import app.di.ViewIds;
import androidx.appcompat.app.AppCompatActivity;

public final class RateUsActivity extends AppCompatActivity {

    public HashMap viewCache;

    // Back is ignored while the rating dialog is shown.
    @Override
    public void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.dialog_rate2);
        FrameLayout frameLayout = (CardView) findCachedView(ViewIds.btSubmit);
        // Disabled at start so no rating can be sent before a star is chosen.
        frameLayout.setEnabled(false);
        ((AppCompatRatingBar) findCachedView(ViewIds.ratingBar)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
                FrameLayout frameLayout = (CardView) RateUsActivity.this.findCachedView(ViewIds.btSubmit);
                // Uses the current value on every change, so clearing the rating back to 0
                // disables submit again.
                frameLayout.setEnabled(f > 0.0f);
            }
        });
        ((CardView) findCachedView(ViewIds.btSubmit)).setOnClickListener(new RateClickListener(0, this));
        ((TextView) findCachedView(ViewIds.btNo)).setOnClickListener(new RateClickListener(1, this));
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // A null result is stored, but it reads back as null and is looked up again on the next
        // call.
        View h = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), h);
        return h;
    }

}
