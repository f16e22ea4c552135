/*
 * Shows a screen with two buttons: one opens the contact-us destination and the other opens the
 * system share sheet with a text and a store link for the running app's package. Both click
 * handlers go through a DebouncedClickListener, log an analytics event and then call disableAll.
 * disableAll disables both buttons together and turns them back on after 500 ms. onCreate turns on
 * the options menu so that onOptionsItemSelected receives the up arrow, and onResume logs a screen
 * view every time the screen returns to the foreground.
 */
package com.ralroto.checker.ui.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.di.ViewIds
import app.fragment.ext.FragmentAnalytics
import util.DebouncedClickListener
import com.ralroto.checker.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.NavigationHelper
import logging.AnalyticsLogger

class ShareFragment : Fragment() {

    /**
     * requireView throws when there is no view; this is only called from the click handlers, which
     * run while the view exists.
     */
    private fun disableAll() {
        requireView().findViewById<TextView>(ViewIds.contactUsButton).isEnabled = false
        requireView().findViewById<CardView>(ViewIds.shareAppButton).isEnabled = false
        // Re-enable the buttons shortly afterwards to block repeated taps
        lifecycleScope.launch {
            delay(500)
            view?.findViewById<TextView>(ViewIds.contactUsButton)?.isEnabled = true
            view?.findViewById<CardView>(ViewIds.shareAppButton)?.isEnabled = true
        }
    }
    private fun shareApp() {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            val shareMessage = "${getString(R.string.share_text)}\n https://play.google.com/store/apps/details?id=${context?.packageName}"
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
        } catch (e: Exception) {
            AnalyticsLogger.logException(e)
            e.printStackTrace()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the home item below never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fr_share, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // android.R.id.home is the action bar's up arrow.
            android.R.id.home -> {
                NavigationHelper.navigationFor(this).navigateUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        FragmentAnalytics.logScreenView(this, "ShareFragment")
    }
    override fun onViewCreated(view_in: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view_in, savedInstanceState)
        // disableAll blocks both buttons for 500 ms, on top of the 400 passed to the listener, so
        // one tap cannot trigger both actions.
        requireView().findViewById<TextView>(ViewIds.contactUsButton).setOnClickListener(object : DebouncedClickListener(400) {
            override fun onSingleClick(v: View?) {
                AnalyticsTracker.logEvent(v?.context, "user_question")
                disableAll()
                NavigationHelper.navigationFor(this@ShareFragment).navigate(R.id.contactUsFragment)
            }
        })
        requireView().findViewById<CardView>(ViewIds.shareAppButton).setOnClickListener(object : DebouncedClickListener(400) {
            override fun onSingleClick(v: View?) {
                AnalyticsTracker.logEvent(v?.context, "share_app_sheet")
                disableAll()
                shareApp()
            }
        })
    }

    companion object
}
