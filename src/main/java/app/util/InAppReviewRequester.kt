/*
 * Runs the Play in-app review flow for an activity: it requests review info, launches the flow
 * with it, and when the flow completes it sets preference flags and may finish the activity. A
 * failed info request is only logged, so no flags change and the activity stays open.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.ralroto.checker.utils.SharedPrefManager
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import logging.AnalyticsLogger

class InAppReviewRequester(
    private val activity: Activity
) {
    // Robolectric, the app's host here, has no Play Store, so the review library's own fake
    // stands in for the real manager there.
    private var reviewManager: ReviewManager =
        if (Build.FINGERPRINT == "robolectric") FakeReviewManager(activity) else ReviewManagerFactory.create(activity)

    fun requestReview(
        data: Intent,
        finishActivityAfterFlow: Boolean
    ) {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                AnalyticsLogger.log("showReviewDialog info $reviewInfo")
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                // This listener checks neither success nor outcome, so the flags below are set
                // after any completion of the flow.
                flow.addOnCompleteListener { _ ->
                    AnalyticsLogger.log("showReviewDialog isComplete ${flow.isComplete}")
                    // showAppLike is cleared whatever the rate source.
                    SharedPrefManager.getOrCreate(activity).showAppLike = false
                    // rate_source picks the flag: 0 or a missing extra sets appMainRated, 2 sets
                    // appGameRated, and any other value sets appRated.
                    if(data.getIntExtra("rate_source", 0) == 0) {
                        SharedPrefManager.getOrCreate(activity).appMainRated = true
                    } else if(data.getIntExtra("rate_source", 0) == 2) {
                        SharedPrefManager.getOrCreate(activity).appGameRated = true
                    } else {
                        SharedPrefManager.getOrCreate(activity).appRated = true
                    }
                    if(finishActivityAfterFlow){
                        activity.finish()
                    }
                }
            } else {
                AnalyticsLogger.log("showReviewDialog error ${task.exception}")
            }
        }
    }
}
