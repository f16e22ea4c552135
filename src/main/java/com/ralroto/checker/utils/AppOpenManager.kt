/*
 * Loads and shows an app-open full-screen ad while the splash screen activity is current, and
 * reports the outcome through an AdFlowListener. Construction registers the instance for activity
 * callbacks, which track currentActivity, and for process lifecycle events. Each process ON_START
 * while the splash screen is current calls loadAd. loadAd either shows a fresh cached ad through
 * tryShowAd or starts one load whose success calls tryShowAd. isLoadingAd and isShowingAd stop
 * loads and shows from overlapping.
 */
package com.ralroto.checker.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.ralroto.checker.App
import com.ralroto.checker.R
import com.ralroto.checker.ui.SplashScreenActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

import logging.AnalyticsLogger

class AppOpenManager(private val application: App) :
    LifecycleEventObserver, Application.ActivityLifecycleCallbacks {
    private val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null
    private var isShowingAd = false
    private var isLoadingAd = false
    private var loadTime: Long = 0
    /**
     * Read from resources once, at construction.
     */
    private val adUnitId = application.getString(R.string.ad_manager_appopenad_id)
    /**
     * Optional. Every use goes through a safe call, so nothing is reported until a listener is
     * set.
     */
    private var showAdCompleteListener: AdFlowListener? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (currentActivity is SplashScreenActivity && event == Lifecycle.Event.ON_START) {
            loadAd()
            // onAdShown fires as soon as loadAd returns, whether or not an ad was shown or loaded.
            showAdCompleteListener?.onAdShown()
        }
    }

    public fun setShowAdCompleteListener(onShowAdCompleteListener: AdFlowListener) {
        showAdCompleteListener = onShowAdCompleteListener
    }

    private fun loadAd() {
        // Path one: a fresh cached ad exists, so show it and stop.
        if (!isShowingAd && isAdAvailable() && currentActivity is SplashScreenActivity) {
            tryShowAd()
            return
        }
        // Path two: start a load only when no usable ad exists and no load is in flight. If a load
        // is already running, nothing happens.
        if (currentActivity is SplashScreenActivity && !isAdAvailable() && !isLoadingAd) {
            isLoadingAd = true
            loadCallback = object :
                AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    // Epoch milliseconds, compared against the current time in isAdFresh.
                    loadTime = Date().time

                    // The current activity may have changed while the load ran, so the ad is shown
                    // only if the splash screen is still current.
                    if (currentActivity != null && currentActivity is SplashScreenActivity) {
                        tryShowAd()
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    AnalyticsLogger.logError("AddOpenManager loadAdError - ${loadAdError.code} ${loadAdError.message}")
                    isLoadingAd = false
                    // A failed load ends the flow here, with no retry from this callback.
                    showAdCompleteListener?.onAdFlowFinished()
                }
            }
            // loadCallback is assigned on the statement above, so it is non-null at this point.
            AppOpenAd.load(application, adUnitId, adRequest, loadCallback!!)
        }
    }

    private fun tryShowAd() {
        if (!isShowingAd && isAdAvailable() && currentActivity is SplashScreenActivity) {
            AnalyticsLogger.log("AddOpenManager Will show ad.")
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Clearing the ad makes the next loadAd fetch a new one instead of reusing
                        // the dismissed ad.
                        appOpenAd = null
                        isShowingAd = false
                        showAdCompleteListener?.onAdFlowFinished()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        AnalyticsLogger.logError("AddOpenManager onAdFailedToShowFullScreenContent - ${adError.message}")
                        appOpenAd = null
                        showAdCompleteListener?.onAdFlowFinished()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Once this is set, later calls to loadAd or tryShowAd skip showing.
                        isShowingAd = true
                        showAdCompleteListener?.onAdShown()
                    }
                }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            // If there is no current activity, nothing is shown and none of the callbacks above
            // fires.
            currentActivity?.let { appOpenAd?.show(it) }
        } else {
            AnalyticsLogger.logError(
                "AddOpenManager Can not show ad. Is ad showing: ${isShowingAd}" +
                        ", Is ad available: ${isAdAvailable()}" +
                        ", Current activity: ${currentActivity?.javaClass?.simpleName}"
            )

            // The listener is told the flow ended. loadAd may then start a new load if the splash
            // screen is current and no load is in flight.
            showAdCompleteListener?.onAdFlowFinished()
            loadAd()
        }
    }

    private fun isAdAvailable(): Boolean = appOpenAd != null && isAdFresh()

    /**
     * Example: hours = 4 gives 14,400,000 ms. An ad loaded 3 hours ago differs by 10,800,000 ms,
     * which is less, so it counts as fresh.
     */
    private fun isAdFresh(hours: Long = 4): Boolean {
        val dateDifference = Date().time - loadTime
        val hoursMilliseconds = hours * 3600000
        return dateDifference < hoursMilliseconds
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared when any activity is destroyed, not only the current one.
        currentActivity = null
    }

    interface AdFlowListener {
        public fun onAdFlowFinished()
        public fun onAdShown()
    }

    /**
     * This init block comes after every property initializer, so adUnitId and adRequest are
     * already set when callbacks are registered.
     */
    init {
        this.application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
