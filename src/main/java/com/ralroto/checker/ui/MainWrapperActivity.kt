/*
 * Hosts the bottom-navigation screen and decides what the back button does. onCreate sets the
 * layout. A coroutine then wires navigation, registers the back callback, runs first-run setup and
 * loads an exit native ad, in delayed stages. The language checks run synchronously and may
 * recreate the activity. Back presses either reveal a loaded exit ad after a progress dialog or
 * open one of three promo screens in rotation.
 */
package com.ralroto.checker.ui

import android.app.ProgressDialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ralroto.checker.R
import com.facebook.ads.NativeAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import common.app.base.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.ViewIds
import shared.core.app.ui.BaseActivity
import shared.core.app.ui.ExitAdListener
import shared.core.app.ui.NavDestinationListener
import com.ralroto.checker.utils.AppPreferences

class MainWrapperActivity: BaseActivity() {

    private lateinit var navController: NavController
    /**
     * Stays null until loadExitAd runs; handleBackPress treats null the same as an ad that has not
     * loaded.
     */
    private var exitAd: NativeAd?= null
    /**
     * Once true it never resets, so every later back press takes the promo branch.
     */
    private var isAdExitShown = false

    private var isBackPressPending = false
    private val prefs by lazy { AppPreferences.getInstance(this) }
    private var progressDialog: ProgressDialog? = null

    private fun loadExitAd() {
        val adUnitId = getString(R.string.native_ad_main_exit)
        exitAd = NativeAd(this, adUnitId).apply {
            setAdListener(ExitAdListener(this@MainWrapperActivity))
        }
        exitAd?.loadAd() // This starts the request
    }

    private fun handleBackPress() {
        // Accepted presses are at least 1000 ms apart; presses in between are dropped until the
        // coroutine below clears the flag.
        if (isBackPressPending) return
        isBackPressPending = true
        lifecycleScope.launch {
            delay(1000)
            isBackPressPending = false
        }

        if (exitAd?.isAdLoaded == true && !isAdExitShown){
            val isVisible = findViewById<ConstraintLayout>(ViewIds.adExitContainer).visibility == View.VISIBLE
            // If the container is already visible, the press does nothing, so no second dialog or
            // timer is started.
            if(!isVisible){

                // Reuses a dialog that is still showing instead of stacking another one.
                if (progressDialog?.isShowing != true) {
                    progressDialog = ProgressDialog(this).apply {
                        setMessage(getString(R.string.ad_loading_progress))
                        setCancelable(false)
                        show()
                    }
                }


                // After 2000 ms the ad container is shown, the flag is set and the dialog is
                // dismissed; lifecycleScope cancels this if the activity is destroyed first.
                lifecycleScope.launch {
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        findViewById<ConstraintLayout>(ViewIds.adExitContainer).visibility = View.VISIBLE
                        isAdExitShown = true
                        progressDialog?.dismiss()
                    }
                }
            }
        } else {
            lifecycleScope.launch {
                delay(200)
                withContext(Dispatchers.Main) {
                    findViewById<ConstraintLayout>(ViewIds.adExitContainer)?.visibility = View.GONE
                }
            }

            // Negative stored values restart the cycle at 0. Stored 1 opens feedbackPromoFragment
            // and stores 2; stored 2 opens gamePromoFragment and stores 0. A value above 2 matches
            // no branch and is stored incremented.
            var step = prefs.promoStep
            if (step < 0) {
                step = 0L
                prefs.promoStep = 0
            }
            when (step) {
                0L -> {
                    navController.navigate(R.id.promoFragment)
                }
                1L -> {
                    navController.navigate(R.id.feedbackPromoFragment)
                }
                2L -> {
                    navController.navigate(R.id.gamePromoFragment)
                }
            }
            step = if (step == 2L) 0L else step + 1L
            prefs.promoStep = step
        }
    }

    private fun initFirstRun() {
        // Runs only while firstRunDone is false; the flag is set after save() has been called.
        if (!prefs.firstRunDone) {
            prefs.setupStep(20)
            prefs.save()
            prefs.firstRunDone = true
        }
    }

    private fun setupBottomNavigation() {
        navController = findNavController(R.id.nav_host)
        val bottomNav = findViewById<BottomNavigationView>(ViewIds.bottomNav)
        bottomNav.setupWithNavController(navController)
        // NavDestinationListener receives every destination change, including those triggered from
        // the bottom bar.
        navController.addOnDestinationChangedListener(NavDestinationListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_wrapper)

        // The back callback is added only after setupBottomNavigation, so handleBackPress never
        // sees navController uninitialized. During the first 500 ms the default back behaviour
        // applies.
        lifecycleScope.launch {
            delay(500)
            setupBottomNavigation()
            onBackPressedDispatcher.addCallback {
                handleBackPress()
            }
            delay(100)
            initFirstRun()
            delay(1000)
            withContext(Dispatchers.Main) {
                loadExitAd()
            }
        }


        // When no language is stored and the system language is one of the four listed, it is
        // saved and applied with the system country, then the activity is recreated. Any other
        // language leaves the preference empty, so this check repeats on every onCreate.
        if(prefs.language.isEmpty()) {
            val systemLocale = Resources.getSystem().configuration.locale
            val lang = systemLocale.language
            if (lang == "es" || lang == "en" || lang == "ja" || lang == "fr") {
                prefs.language = lang
                prefs.applyLanguage(lang)
                val country = Resources.getSystem().configuration.locale.country
                AppUtils.setLocale(this, lang, country)
                recreate()
            }
        }

        // Here only applyLanguage is called; the country preference itself is not written.
        if(prefs.country.isEmpty()) {
            val systemLocale = Resources.getSystem().configuration.locale
            val lang = systemLocale.language
            if (lang == "es" || lang == "en" || lang == "ja" || lang == "fr") {
                prefs.applyLanguage(lang)
            }
        }

    }

  fun showBottomNav() {
        // The 100 ms delay defers the change, and the safe call skips it when the view is absent.
        lifecycleScope.launch {
            delay(100)
            findViewById<BottomNavigationView>(ViewIds.bottomNav)?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Dismisses the dialog before destruction so it does not outlive its window.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }
}
