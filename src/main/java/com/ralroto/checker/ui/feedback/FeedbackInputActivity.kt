/*
 * Collects free-text feedback and any number of predefined options, then submits them through
 * FeedbackViewModel. The selectedOptions list is the shared state: option taps toggle it,
 * refreshOptions rebuilds the chips from it and updates the submit card, and submission reads it
 * together with the current text. Submitting shows a progress bar and starts the save. The
 * observer on the view model's result hides the bar, then either closes the screen or shows an
 * error.
 */
package com.ralroto.checker.ui.feedback

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import com.ralroto.checker.R
import com.google.android.flexbox.FlexboxLayout
import util.ClipboardHelper
import util.ActivityUtil
import app.di.ViewIds
import java.util.regex.Pattern

class FeedbackInputActivity : Hilt_FeedbackInputActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackInputActivity::class.java))
        }

        /**
         * The value travels as the "key_from" extra and is read into requestFrom in onCreate; the
         * start function omits it, so requestFrom stays -1 there.
         */
        fun startFrom(context: Context, from: Int) {
            context.startActivity(Intent(context, FeedbackInputActivity::class.java).apply {
                putExtra("key_from", from)
            })
        }

        fun finishFromOutside(activity: FeedbackInputActivity){
            activity.closeScreen()
        }

        fun isSubmitEnabledOf(activity: FeedbackInputActivity): Boolean {
            return activity.isSubmitEnabled()
        }

        /**
         * The progress bar shown here is hidden again only by the result observer, on either
         * Success or FAIL. The text is read at the moment of the tap.
         */
        private fun onSubmitClick(activity: FeedbackInputActivity, view: View?) {
            activity.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.VISIBLE

            AnalyticsTracker.logEvent(view?.context, "settings_feedback_send")
            // Save feedback to Firebase
            activity.viewModel.saveFeedback(
                text = activity.findViewById<EditText>(ViewIds.etFeedback).text.toString(),
                selected = activity.selectedOptions
            )
        }

        private fun onCloseClick(activity: FeedbackInputActivity, view: View) {
            activity.closeScreen()
        }

        /**
         * Membership is toggled, so each option appears at most once. The rebuild afterwards
         * redraws the selection state and rechecks the submit card.
         */
        private fun onOptionClick(activity: FeedbackInputActivity, option: String, view: View) {
            if (!activity.selectedOptions.contains(option)) {
                activity.selectedOptions.add(option)
            } else {
                activity.selectedOptions.remove(option)
            }
            activity.refreshOptions()
        }

    }

    private lateinit var viewModel: FeedbackViewModel
    /**
     * matches() must cover the whole input, so this pattern matches only text made entirely of
     * characters other than ASCII letters and digits.
     */
    private val nonAlphanumericPattern = Pattern.compile("[^A-Za-z0-9]+")
    private var requestFrom = -1

    private val selectedOptions = ArrayList<String>()

    private fun closeScreen() {
        finish()
        ActivityUtil.onScreenClosed()
    }

    /**
     * Clears and re-inflates every option chip from the string array. Each chip is marked selected
     * if its display text is in selectedOptions, so options are identified by that text.
     */
    private fun refreshOptions() {
        findViewById<FlexboxLayout>(ViewIds.flexOptions).removeAllViews()

        val options = resources.getStringArray(R.array.feedback_options)

        // Updating the submit card here covers option toggles, which the text watcher never sees.
        findViewById<CardView>(ViewIds.cardSubmit).isEnabled = isSubmitEnabled()

        options.forEach { option ->
            val optionView = layoutInflater.inflate(R.layout.item_feedback_view, null)
            val tvOption = optionView.findViewById<TextView>(R.id.tvOption)
            tvOption.text = option
            tvOption.setOnClickListener { view -> onOptionClick(this@FeedbackInputActivity, option, view) }
            tvOption.isSelected = selectedOptions.contains(option)
            findViewById<FlexboxLayout>(ViewIds.flexOptions).addView(optionView)
        }
    }

    /**
     * && binds tighter than ||. Submit is enabled when the text is non-blank and holds at least
     * one ASCII letter or digit, or when any option is selected. For example, "?!" or spaces alone
     * give false, "ok!" gives true, and empty text with one selected option gives true.
     */
    private fun isSubmitEnabled(): Boolean {
        return nonAlphanumericPattern.matcher(findViewById<EditText>(ViewIds.etFeedback).text.toString()).matches() == false
                    && findViewById<EditText>(ViewIds.etFeedback).text.isNotBlank()
                    || selectedOptions.size > 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_feedback)

        // ViewModelProvider scopes the view model to this activity, so a save in progress and its
        // result LiveData outlive configuration changes.
        viewModel = ViewModelProvider(this).get(FeedbackViewModel::class.java)

        refreshOptions()

        requestFrom = intent.getIntExtra("key_from", -1)

        // Set click listeners for UI elements
        findViewById<CardView>(ViewIds.cardSubmit).setOnClickListener { view -> onSubmitClick(this@FeedbackInputActivity, view) }

        findViewById<ImageView>(ViewIds.ivClose).setOnClickListener { view -> onCloseClick(this@FeedbackInputActivity, view) }

        // Observe result from ViewModel
        viewModel.result.observe(this@FeedbackInputActivity) { result ->
            result?.let {
                when (it) {
                    is FeedbackResult.Success -> {
                        findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.GONE
                        ClipboardHelper.showMessage(
                            context = this@FeedbackInputActivity,
                            stringRes = R.string.feedback_success
                        )
                        // On success the screen closes through the same path as the close icon.
                        finishFromOutside(this@FeedbackInputActivity)
                    }

                    is FeedbackResult.FAIL -> {
                        findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.GONE
                        // Shows the captured exception message when there is one, otherwise the
                        // generic network error string.
                        if (it.error != null) {
                            ClipboardHelper.showText(this@FeedbackInputActivity, it.error!!)
                        } else {
                            ClipboardHelper.showMessage(
                                context = this@FeedbackInputActivity,
                                stringRes = R.string.err_network
                            )
                        }
                    }
                }
            }
        }

        // Set initial state of the submit button
        findViewById<CardView>(ViewIds.cardSubmit).isEnabled = false

        // Add text change listener to enable/disable submit button based on user input
        findViewById<EditText>(ViewIds.etFeedback).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This runs after every edit, including deletions, so clearing the text disables the
            // card unless an option is still selected.
            override fun afterTextChanged(s: Editable?) {
                findViewById<CardView>(ViewIds.cardSubmit).isEnabled =
                    isSubmitEnabledOf(activity = this@FeedbackInputActivity)
            }
        })
    }
}
