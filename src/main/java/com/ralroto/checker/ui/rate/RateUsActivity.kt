/*
 * A rate-the-app activity. A debounced tap on the rate card logs an event, passes the launching
 * intent to InAppReviewRequester and marks the review as handled. The close text logs its own
 * event and finishes, while back finishes without logging. The start function records appMainRated
 * before launching, so the flag is set even if the user closes without rating.
 */
package com.ralroto.checker.ui.rate

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ralroto.checker.R
import com.ralroto.checker.utils.SharedPrefManager
import util.DebouncedClickListener as DebounceClickListener
import app.util.InAppReviewRequester
import helpers.ReviewHelper
import app.di.ViewIds

class RateUsActivity : Hilt_RateUsActivity() {

    /**
     * This is assigned in onCreate before any listener is attached, so click handlers can use it.
     */
    private lateinit var manager: InAppReviewRequester

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_rate)

        manager = InAppReviewRequester(this)

        // The 400L value is passed to the debounce listener, and handling runs in onSingleClick
        // rather than onClick.
        findViewById<CardView>(ViewIds.rateCard).setOnClickListener(object: DebounceClickListener(400L){
            override fun onSingleClick(view: View) {
                AnalyticsTracker.logEvent(this@RateUsActivity, "review_dialog_clicked")
                launchReviewFlow()
                // The request is marked handled as soon as the flow is requested, whatever the
                // outcome.
                ReviewHelper.markHandled()
            }
        })
        findViewById<TextView>(ViewIds.closeText).setOnClickListener {
            AnalyticsTracker.logEvent(this@RateUsActivity, "review_dialog_closed")
            finish()
        }
    }

    override fun onBackPressed() {
        finish()
    }

    private fun launchReviewFlow() {
        // The intent passed here carries the rate_source extra set by start.
        manager.requestReview(intent, true)
    }

    companion object {
        fun start(context: Context, rateSource: Int) {
            val intent = Intent(context, RateUsActivity::class.java)
            SharedPrefManager.get(context).appMainRated = true
            intent.putExtra("rate_source", rateSource)
            context.startActivity(intent)
        }
    }

}
