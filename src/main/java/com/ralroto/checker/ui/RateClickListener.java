/*
 * Handles the two buttons of the rating dialog, chosen by an index set when RateUsActivity builds
 * the listener. Option 0 opens the app's store listing, turns off the rate dialog, records where
 * the rating came from, and closes the dialog. Option 1 closes the dialog and opens the feedback
 * form. The owner is held as Object and cast to RateUsActivity on every use.
 */
package com.ralroto.checker.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralroto.checker.ui.feedback.FeedbackInputActivity;

import com.ralroto.checker.utils.AppPreferences;

public final class RateClickListener implements View.OnClickListener {
    public final int option;
    public final Object owner;

    public RateClickListener(int option, Object owner) {
        this.option = option;
        this.owner = owner;
    }

    // Option 0 opens the store page and remembers the rating; option 1 opens the feedback form.
    @Override
    public final void onClick(View view) {
        switch (this.option) {
            case 0:
                Context context = (RateUsActivity) this.owner;
                String packageName = context.getPackageName();
                try {
                    // Tries the market: scheme first and falls back to the https store page when
                    // no app handles it.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException unused) {
                    // This second start is not inside a try, so if it also throws, the preference
                    // writes below do not run.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                AppPreferences prefs = AppPreferences.Companion.getInstance((RateUsActivity) this.owner);
                prefs.setRateDialogEnabled(false);
                // Source 0 sets ratedFromDefault, 2 sets ratedFromOther, and any other value sets
                // ratedFromShare. For example, ShareableFragment passes 1, which lands in the else
                // branch; that flag is the one its onResume checks.
                if (((RateUsActivity) this.owner).getIntent().getIntExtra("rate_source", 0) == 0) {
                    AppPreferences prefs2 = AppPreferences.Companion.getInstance((RateUsActivity) this.owner);
                    prefs2.setRatedFromDefault(true);
                } else if (((RateUsActivity) this.owner).getIntent().getIntExtra("rate_source", 0) == 2) {
                    AppPreferences prefs3 = AppPreferences.Companion.getInstance((RateUsActivity) this.owner);
                    prefs3.setRatedFromOther(true);
                } else {
                    AppPreferences prefs4 = AppPreferences.Companion.getInstance((RateUsActivity) this.owner);
                    prefs4.setRatedFromShare(true);
                }
                ((RateUsActivity) this.owner).finish();
                return;
            case 1:
                ((RateUsActivity) this.owner).finish();
                FeedbackInputActivity.start((RateUsActivity) this.owner);
                return;
            default:
                // `throw null` raises a NullPointerException for any option other than 0 or 1.
                throw null;
        }
    }
}
