/*
 * Shows a choice screen and finishes with a result for the activity that launched it. The positive
 * card returns RESULT_OK with an empty intent. The close icon and the negative card return
 * RESULT_CANCELED. The back card returns RESULT_OK with the boolean extra "key_back" set to true.
 * Each click goes to a companion handler that takes the activity explicitly. Portrait orientation
 * is requested on every API level except 26.
 */
package com.ralroto.checker.ui.feedback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.ralroto.checker.R
import app.di.ViewIds

class FeedbackActivity : Hilt_FeedbackActivity() {

    companion object {

        private fun onConfirmClick(activity: FeedbackActivity, view: View) {
            activity.confirmAndFinish()
        }

        private fun onCancelClick(activity: FeedbackActivity, view: View) {
            activity.cancelAndFinish()
        }

        private fun onCloseClick(activity: FeedbackActivity, view: View) {
            activity.cancelAndFinish()
        }

        /**
         * This shares RESULT_OK with the positive card, so callers must check the "key_back" extra
         * to tell the two apart.
         */
        private fun onBackResultClick(activity: FeedbackActivity, view: View) {
            val intent = Intent().apply {
                putExtra("key_back", true)
            }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }

    }

    private fun cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    private fun confirmAndFinish() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.fragment_feedback)
        // Set click listeners
        findViewById<CardView>(ViewIds.cardPositive).setOnClickListener{ view-> onConfirmClick(this@FeedbackActivity, view) }
        findViewById<ImageView>(ViewIds.ivClose).setOnClickListener{ view-> onCancelClick(this@FeedbackActivity, view) }

        findViewById<CardView>(ViewIds.cardNegative).setOnClickListener{ view-> onCloseClick(this@FeedbackActivity, view) }

        findViewById<CardView>(ViewIds.cardBack).setOnClickListener{ view-> onBackResultClick(this@FeedbackActivity, view) }
    }

    /**
     * A back press sets no result, so the caller gets RESULT_CANCELED with null data instead of
     * the empty intent that cancelAndFinish supplies.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
