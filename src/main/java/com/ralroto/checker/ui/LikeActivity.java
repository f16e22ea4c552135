/*
 * Shows a five-option feedback screen whose clicks are handled by OptionClickListener. onCreate
 * sets the layout, gives each option row an OptionClickListener with index 0 to 4 and the submit
 * card index 5, and starts with submit disabled. After a choice the listener calls back into the
 * static resetAnimations and enableSubmitButton. Pressing back does not close the screen; it plays
 * one animation on all five rows, and the next choice clears it. Every view lookup goes through
 * findCachedView, which keeps each findViewById result in viewCache.
 */
package com.ralroto.checker.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.ralroto.checker.R;

import java.util.HashMap;

import app.di.ViewIds;
import androidx.appcompat.app.AppCompatActivity;

public final class LikeActivity extends AppCompatActivity {

    /**
     * Created on the first lookup, not at construction; keys are boxed view ids and values are the
     * views found.
     */
    public HashMap viewCache;

    /**
     * Static so OptionClickListener can call it after a choice, which stops the animation that
     * onBackPressed started.
     */
    public static final void resetAnimations(LikeActivity activity) {
        ((LinearLayout) activity.findCachedView(ViewIds.containerTerrible)).clearAnimation();
        ((LinearLayout) activity.findCachedView(ViewIds.containerBad)).clearAnimation();
        ((LinearLayout) activity.findCachedView(ViewIds.containerOk)).clearAnimation();
        ((LinearLayout) activity.findCachedView(ViewIds.containerGood)).clearAnimation();
        ((LinearLayout) activity.findCachedView(ViewIds.containerGreat)).clearAnimation();
    }

    /**
     * Nothing in these files disables submit again, so after the first choice it stays enabled.
     */
    public static final void enableSubmitButton(LikeActivity activity) {
        FrameLayout frameLayout = (CardView) activity.findCachedView(ViewIds.btSubmit);
        frameLayout.setEnabled(true);
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null result is stored too, but get then returns null, so a missing id is looked up
        // again on every call.
        if (view != null) {
            return view;
        }
        View h = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), h);
        return h;
    }

    // Back does not close the dialog; the options are animated instead.
    @Override
    public final void onBackPressed() {
        // A single Animation instance is shared by all five rows, so they run together.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha2);
        ((LinearLayout) findCachedView(ViewIds.containerTerrible)).startAnimation(animation);
        ((LinearLayout) findCachedView(ViewIds.containerBad)).startAnimation(animation);
        ((LinearLayout) findCachedView(ViewIds.containerOk)).startAnimation(animation);
        ((LinearLayout) findCachedView(ViewIds.containerGood)).startAnimation(animation);
        ((LinearLayout) findCachedView(ViewIds.containerGreat)).startAnimation(animation);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the first findCachedView call; an earlier lookup would
        // find no view and the cast call below would fail on null.
        setContentView((int) R.layout.dialog_like_app2);
        ((LinearLayout) findCachedView(ViewIds.containerTerrible)).setOnClickListener(new OptionClickListener(0, this));
        ((LinearLayout) findCachedView(ViewIds.containerBad)).setOnClickListener(new OptionClickListener(1, this));
        ((LinearLayout) findCachedView(ViewIds.containerOk)).setOnClickListener(new OptionClickListener(2, this));
        ((LinearLayout) findCachedView(ViewIds.containerGood)).setOnClickListener(new OptionClickListener(3, this));
        ((LinearLayout) findCachedView(ViewIds.containerGreat)).setOnClickListener(new OptionClickListener(4, this));
        // Submit starts disabled so it cannot be pressed before any option is chosen.
        FrameLayout frameLayout = (CardView) findCachedView(ViewIds.btSubmit);
        frameLayout.setEnabled(false);
        ((CardView) findCachedView(ViewIds.btSubmit)).setOnClickListener(new OptionClickListener(5, this));
    }
}
