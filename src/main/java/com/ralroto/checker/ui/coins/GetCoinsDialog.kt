/*
 * Shows a dialog with three ways to get coins: a rewarded video ad, a daily claim gated by a
 * stored timestamp, and a paid-app request. The ad button sets a pending flag, starts one ad load
 * at a time and shows a blocking progress dialog. The load callback either shows the ad and closes
 * the progress dialog, or replaces this dialog with a failure dialog. The daily and paid-app
 * buttons read AppPreferences to pick between navigating to a follow-up dialog and showing a hint.
 * The back press, the home menu item and the back key all navigate up through the NavController.
 */
package com.ralroto.checker.ui.coins

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import java.time.Instant
import java.time.temporal.ChronoUnit

import com.ralroto.checker.R

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import com.spelling.app.ads.callbacks.RewardCallback
import com.ralroto.checker.utils.AppPreferences
import util.DebouncedClickListener
import util.ClipboardHelper as AppUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetCoinsDialog : DialogFragment() {

    private var progressDialog: ProgressDialog? = null
    /**
     * Set on every ad-button click and cleared only when a loaded ad is shown, so a click made
     * while a load is running still gets that ad.
     */
    private var adPending = false
    /**
     * Keeps a second click from starting a parallel load; cleared in both load callbacks.
     */
    private var adLoading = false
    private var rewardedAd: RewardedAd? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Handle the back button event
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateUp(this@GetCoinsDialog)
            }
        }
        // Registering with this fragment as the lifecycle owner removes the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDestroyView() {
        // Closes the progress dialog with the view so its window does not outlive the fragment.
        progressDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navigateUp(this)
                return true
            }
            else -> return false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.apply {
            window?.also {
                // The fragment is not cancelable, so back or outside touches do not cancel the
                // dialog; it closes only through the buttons, the key listener or navigation.
                isCancelable = false
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
        }

        view.findViewById<ConstraintLayout>(R.id.btn1).setOnClickListener(object : DebouncedClickListener(800) {
            override fun onDebouncedClick(view: View?) {
                adPending = true
                if (!adLoading) {
                    adLoading = true
                    // A new RewardedAd is created for each load, and the callbacks below refer to
                    // the latest one.
                    rewardedAd = RewardedAd(context, getString(R.string.am_rewarded_video_translator))
                    val adLoadCallback: RewardedAdLoadCallback = object : RewardedAdLoadCallback() {
                        override fun onRewardedAdFailedToLoad(errorCode: Int) {
                            adLoading = false
                            dismissProgress()
                            // Pops this dialog before navigating, so the failure dialog replaces
                            // it on the back stack instead of stacking above it.
                            NavHostFragment.findNavController(this@GetCoinsDialog).popBackStack()
                            NavHostFragment.findNavController(this@GetCoinsDialog).navigate(R.id.failedAdDialog, null, null)
                        }

                        override fun onRewardedAdLoaded() {
                            adLoading = false
                            if (adPending) {
                                adPending = false
                                // The ad is shown only if a click is still waiting; adPending is
                                // cleared first so a second loaded callback cannot show it again.
                                rewardedAd?.show(activity, RewardCallback(this@GetCoinsDialog))
                                lifecycleScope.launch {
                                    // Waits 200 ms after show() before closing the progress
                                    // dialog; the context check skips this if the fragment has
                                    // detached.
                                    delay(200)
                                    withContext(Dispatchers.Main) {
                                        context?.also {
                                            dismissProgress()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    rewardedAd?.loadAd(AdRequest.Builder().build(), adLoadCallback)
                }
                lifecycleScope.launch {
                    // show progress
                    if (progressDialog == null || progressDialog?.isShowing == false) {
                        progressDialog = ProgressDialog(context).apply {
                            setMessage(getString(R.string.ad_loading_progress))
                            setCancelable(false)
                            show()
                        }
                    }
                    delay(2000)
                }
            }
        })

        view.findViewById<ConstraintLayout>(R.id.btn2).setOnClickListener(object : DebouncedClickListener(800) {
            override fun onDebouncedClick(view: View?) {
                // posAdLastRequestDate holds epoch seconds, and values of 1000 or less count as
                // unset. For example, a first claim at now = 1,700,000,000 stores 1,700,086,400
                // and shows the hint. Clicks before that instant show the hint again. Later clicks
                // open takeCoinsDialog. When isDailyCoinsBlocked is true, nothing happens and the
                // dialog stays open.
                with(AppPreferences.getSingInstance(requireContext())) {
                    if (!isDailyCoinsBlocked) {
                        val now: Instant = Instant.now()
                        if (posAdLastRequestDate > 1000) {
                            if (now.isAfter(Instant.ofEpochSecond(posAdLastRequestDate))) {
                                NavHostFragment.findNavController(this@GetCoinsDialog).popBackStack()
                                NavHostFragment.findNavController(this@GetCoinsDialog).navigate(R.id.takeCoinsDialog, null, null)
                                // Returns early so dismiss() below is not called on a dialog
                                // already popped from the back stack.
                                return
                            } else {
                                this@GetCoinsDialog.context?.also {
                                    AppUtils.showMessage(
                                        it,
                                        R.string.tomorrow_coins_hint
                                    )
                                }
                            }
                        } else {
                            val removeDays: Instant =
                                now.plus(1, ChronoUnit.DAYS)
                            posAdLastRequestDate = removeDays.epochSecond
                            this@GetCoinsDialog.context?.also {
                                AppUtils.showMessage(
                                    it,
                                    R.string.tomorrow_coins_hint
                                )
                            }
                        }
                        // Reached in both hint branches and closes the dialog after the message.
                        dismiss()
                    }
                }
            }
        })
        (view.findViewById<ConstraintLayout>(R.id.btn3)).setOnClickListener(object : DebouncedClickListener(800) {
            override fun onDebouncedClick(view: View?) {
                // The companion helper decides between the paid-app dialog and a message.
                showPaidAppDialog(this@GetCoinsDialog)
            }
        })
        (view.findViewById<ImageView>(R.id.ivClose)).setOnClickListener(object :
            DebouncedClickListener(800) {
            override fun onDebouncedClick(view: View?) {
                this@GetCoinsDialog.dismiss()
            }
        })

        // Navigate up when the back key is released; the event is not consumed
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            // Acts only on a released, non-canceled back key, so one press navigates up once.
            // Returning false leaves the event to the dialog's default handling.
            override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                        navigateUp(this@GetCoinsDialog)
                    }
                }
                return false
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onOptionsItemSelected receives the home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fr_get_coins_dialog, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a plain Dialog with the WideDialog theme; the layout from onCreateView becomes
        // its content.
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    private fun dismissProgress() {
        // Skips dismissal once the fragment has no context, as can happen when a load callback
        // arrives after detach.
        context?.also {
            progressDialog?.dismiss()
        }
    }

    private fun navigateUp(dialog: GetCoinsDialog) {
        NavHostFragment.findNavController(dialog).navigateUp()
    }

    companion object {
        /**
         * Opens paidAppDialog in place of this one until paidAppRequested is set; after that it
         * shows a message and closes. Any exception, such as requireContext() failing after
         * detach, is printed and the click is ignored.
         */
        private fun showPaidAppDialog(dialog: GetCoinsDialog) {
            try {
                with(AppPreferences.getSingInstance(dialog.requireContext())) {
                    if (!paidAppRequested) {
                        NavHostFragment.findNavController(dialog).popBackStack()
                        NavHostFragment.findNavController(dialog).navigate(R.id.paidAppDialog, null, null)
                    } else {
                        dialog.context?.also {
                            AppUtils.showMessage(
                                it,
                                R.string.your_already_request_paid_app
                            )
                        }
                        dialog.dismiss()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
