/*
 * Shows the settings screen: it inflates the layout, wires the toolbar back arrow and each
 * settings row to a click handler, and hides the pronunciation row when the app language is
 * Japanese or Korean. Row handlers log an analytics event and then either navigate through the
 * NavController or, for feedback, start an activity. The toolbar navigation icon and the
 * options-menu home item both pop the back stack through navigateUp.
 */
package com.ralroto.checker.ui.settings

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralroto.checker.App
import com.ralroto.checker.R
import com.ralroto.checker.ui.feedback.FeedbackInputActivity
import language.AppLanguageManager
import app.fragment.ext.FragmentAnalytics
import app.di.ViewIds

class SettingsFragment : Fragment() {

    /**
     * Resolved lazily on first use, because findNavController needs the fragment attached to a
     * navigation host, which is not yet the case at construction.
     */
    private val controller by lazy { findNavController() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true) // otherwise onOptionsItemSelected is not called
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fr_settings, container, false)

    /**
     * Handles the home/up menu item by popping back; any other item falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navigateUp()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, so returning to this screen from a child destination counts as
        // another view.
        FragmentAnalytics.logScreenView(this, "SettingsFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Toolbar>(ViewIds.toolbar).apply {
            setTitle(R.string.settings)
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener { onBackClicked(it) }
        }
        view.findViewById<FrameLayout>(ViewIds.pronunciationItem).setOnClickListener { onPronunciationClicked(it) }
        // Called after the pronunciation listener is set; it relies on requireView, which works
        // here because onCreateView has already returned the view.
        hideForJapaneseOrKorean()
        view.findViewById<FrameLayout>(ViewIds.languageItem).setOnClickListener { onLanguageClicked(it) }
        view.findViewById<FrameLayout>(ViewIds.permissionsItem).setOnClickListener { onPermissionsClicked(it) }
        view.findViewById<FrameLayout>(ViewIds.feedbackItem).setOnClickListener { onFeedbackClicked(it) }
        view.findViewById<FrameLayout>(ViewIds.contactUsItem).setOnClickListener { onContactUsClicked(it) }
        view.findViewById<FrameLayout>(ViewIds.faqItem).setOnClickListener { onFaqClicked(it) }
        view.findViewById<FrameLayout>(ViewIds.aboutItem).setOnClickListener { onAboutClicked(it) }
        view.findViewById<FrameLayout>(ViewIds.howToUseItem).setOnClickListener { onHowToUseClicked(it) }
    }

    private fun hideForJapaneseOrKorean() {
        val lang = AppLanguageManager.getLanguage(requireContext())
        // Any other language value, including null, leaves the row visible.
        if (lang == "ja" || lang == "ko") {
            requireView().findViewById<FrameLayout>(ViewIds.pronunciationItem).visibility = View.GONE
        }
    }

    private fun navigateUp() {
        controller.navigateUp()
    }

    //button listeners section

    private fun onBackClicked(v: View) {
        navigateUp()
    }

    private fun onPronunciationClicked(v: View) {
        AnalyticsTracker.logEvent(context, "settings_pronunciation_open")
        // Sets the app-wide App.adShowing flag to true right after requesting navigation to the
        // pronunciation screen.
        controller.navigate(R.id.checkerFragment2)
        App.adShowing = true
    }

    private fun onLanguageClicked(v: View) {
        AnalyticsTracker.logEvent(context, "settings_language")
        controller.navigate(R.id.languageDialog)
    }

    private fun onPermissionsClicked(v: View) {
        AnalyticsTracker.logEvent(context, "settings_permissions")
        controller.navigate(R.id.permissionsFragment)
    }

    private fun onFeedbackClicked(v: View) {
        AnalyticsTracker.logEvent(context, "settings_feedback_open")
        // Opens a separate activity from the clicked view's context rather than a nav destination,
        // passing 0 as the second argument.
        FeedbackInputActivity.startFrom(v.context, 0)
    }

    private fun onContactUsClicked(v: View) {
        AnalyticsTracker.logEvent(context, "settings_contact_us_open")
        // Passes source = 1 in the arguments bundle for the destination to read.
        controller.navigate(R.id.contactUsFragment, bundleOf("source" to 1))
    }

    private fun onFaqClicked(v: View) {
        AnalyticsTracker.logEvent(context, "settings_faq_open")
        controller.navigate(R.id.faqFragment)
    }

    private fun onAboutClicked(v: View) {
        AnalyticsTracker.logEvent(context,"settings_about_open")
        controller.navigate(R.id.aboutFragment)
    }

    private fun onHowToUseClicked(v: View) {
        AnalyticsTracker.logEvent(context,"settings_how_to_use_open")
        // Passes started_from = 1 in the arguments bundle for the destination to read.
        controller.navigate(R.id.howToUseFragment, bundleOf("started_from" to 1))
    }

    companion object
}
