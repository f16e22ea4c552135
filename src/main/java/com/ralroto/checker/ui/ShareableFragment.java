/*
 * Base for fragments that offer sharing and may ask for a rating afterwards. recordShown saves the
 * current time and sets a pending flag to 1. onResume opens LikeActivity with rate_source 1 only
 * when no rating has yet come from sharing, the flag is 1, and the time saved by recordShown is
 * less than two minutes old; it clears the flag first. onDestroyView hands off to the
 * onViewCleanup hook, which does nothing by default.
 */
package com.ralroto.checker.ui;

import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import util.ui.view.ext.AppUtils;

import com.ralroto.checker.utils.AppPreferences;

public abstract class ShareableFragment extends BaseFragment {

    /**
     * Nothing is recorded when getContext() returns null. Otherwise this stores the time and sets the
     * pending flag that onResume reads.
     */
    public final void recordShown() {
        if (getContext() != null) {
            AppPreferences prefs = getPrefs();
            prefs.setLastShareTime(System.currentTimeMillis());
            AppPreferences prefs2 = getPrefs();
            prefs2.setShareRatePending(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewCleanup();
    }

    @Override
    public void onViewCleanup() {
    }

    // Asks for a rating when the user comes back within two minutes of sharing.
    @Override
    public void onResume() {
        super.onResume();
        if (AppUtils.isContextAvailable(getContext())) {
            AppPreferences prefs = getPrefs();
            if (!prefs.getRatedFromShare()) {
                AppPreferences prefs2 = getPrefs();
                if (prefs2.getShareRatePending() == 1) {
                    AppPreferences prefs3 = getPrefs();
                    long longValue = prefs3.getLastShareTime();
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(longValue);
                    // Field 12 is Calendar.MINUTE, so the deadline is the share time plus 120000
                    // ms. For example, resuming 90 seconds after sharing shows the prompt, while
                    // resuming after 3 minutes does not, and the flag stays 1 until recordShown
                    // runs again.
                    instance.add(12, 2);
                    if (System.currentTimeMillis() < instance.getTimeInMillis()) {
                        AppPreferences prefs4 = getPrefs();
                        // Clearing the flag before starting LikeActivity keeps the next resume
                        // from opening it a second time.
                        prefs4.setShareRatePending(0);
                        Context context = requireContext();
                        Intent intent = new Intent(context, LikeActivity.class);
                        // Source 1 makes RateClickListener set ratedFromShare, which stops this
                        // prompt from appearing again.
                        intent.putExtra("rate_source", 1);
                        context.startActivity(intent);
                    }
                }
            }
        }
    }
}
