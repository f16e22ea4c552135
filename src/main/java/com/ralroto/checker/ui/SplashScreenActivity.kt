/*
 * Launch screen that resets the per-session flags, counts app opens, and then races an app-open ad
 * against a three-second fallback timer before opening MainActivity. onStart asks App to show the
 * ad and starts the timer. If the ad is shown, the timer is cancelled so the main screen does not
 * open over it. When the ad flow ends, navigation goes ahead after 250 ms, and
 * proceedToMainIfAlive keeps repeated calls from starting MainActivity twice.
 */
package com.ralroto.checker.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ralroto.checker.App
import com.ralroto.checker.utils.AppOpenManager
import com.ralroto.checker.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashScreenActivity : HiltSplashScreenActivity(), AppOpenManager.AdFlowListener {
    /**
     * Pending fallback timer; null when none is running.
     */
    private var mainJob: Job? = null
    @Inject
    lateinit var prefs: SharedPrefManager

    override fun onAdShown() {
        cancelMainJob()
    }

    private fun cancelMainJob() {
        mainJob?.cancel()
        mainJob = null
    }

    override fun onAdFlowFinished() {
        cancelMainJob()
        lifecycleScope.launch {
            delay(250)
            proceedToMainIfAlive()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks portrait on every API level except exactly 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val deviceLang = Resources.getSystem().configuration.locale.language
        prefs.locale = deviceLang
        prefs.sessionAppLikeDisplayed = false
        prefs.sessionMainAppLikeDisplayed = false
        prefs.showGameResult = false

        // Increments the stored open count, so the first launch moves it from 0 to 1.
        val currentCount = prefs.appOpenCount
        prefs.appOpenCount = currentCount + 1L
        prefs.recordAudio = true
        prefs.showKeyboard = false
        prefs.showSessionLike = true
        prefs.displayedVoiceInputThisSession = false
    }

    override fun onStart() {
        super.onStart()

        val app = application as? App
        // Without App there is no ad, so navigation happens at once; the timer started below then
        // finds isFinishing set and does nothing.
        if (app == null) {
            proceedToMainIfAlive()
        } else {
            app.showAppOpenAd(this)
        }

        startMainActivityJob()
    }

    private fun proceedToMainIfAlive() {
        if (!isFinishing && !isDestroyed) {
            MainActivity.start(this)
            finish()
        }
    }

    private fun startMainActivityJob() {
        // onStart runs each time the activity becomes visible, so the old timer is cancelled first
        // to avoid running two.
        cancelMainJob()
        mainJob = lifecycleScope.launch {
            delay(3000)
            proceedToMainIfAlive()
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SplashScreenActivity::class.java).apply {
                // Clears the existing task so the splash screen becomes its root, and allows
                // starting it from a context that is not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }
}
