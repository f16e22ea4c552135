/*
 * Screen shown while the device is offline. Back presses, toolbar Up and a retry while online all
 * pop it through navigateUp. A retry while still offline opens the Wi-Fi settings instead, and
 * exit finishes the activities of the task.
 */
package com.ralroto.checker.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.di.ViewIds
import app.fragment.ext.FragmentAnalytics
import com.ralroto.checker.R
import com.ralroto.checker.utils.InternetUtil

class NoInternetFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so it intercepts back only while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateUp()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onOptionsItemSelected receives the toolbar home (Up) item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.dialog_no_connection, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateUp()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning from Wi-Fi settings logs a second view.
        FragmentAnalytics.logScreenView(this, "NoInternetFragment")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CardView>(ViewIds.retryCard).setOnClickListener {
            AnalyticsTracker.logEvent(context, "retry_no_connection_click")

            // While still offline the fragment stays in place under the settings screen; a later
            // tap made once online pops it.
            if (!InternetUtil.isNetworkAvailable()) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            } else {
                navigateUp()
            }
        }

        requireView().findViewById<TextView>(R.id.btExit).setOnClickListener {
            AnalyticsTracker.logEvent(context, "retry_no_connection_click")
            // Finishes this activity and those below it in the task that share its affinity; when
            // the fragment is detached, activity is null and nothing happens.
            activity?.finishAffinity()
        }

        // Built here but never attached to a dialog.
        val backKeyListener = DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                AnalyticsTracker.logEvent(context, "retry_no_connection_click")
                activity?.finishAffinity()
                true
            } else false
        }
    }

    private fun navigateUp() {
        // Returns false when nothing can be popped, and that result is ignored here.
        findNavController().navigateUp()
    }
}
