/*
 * Home screen fragment: it inflates fragment_main off the main path through AsyncFrameLayout, and
 * only once inflation finishes does it attach click handlers, load the banner ad, ask for
 * notification permission, keep the flag icons in step with the language setting and start TTS
 * setup. Speech results arrive either through the registered speech callback or through
 * onActivityResult, and both feed handleSpeechResults, which opens the speak screen at most once
 * per resume. The small listener classes in this package call back into navController,
 * openLanguageDialog and launchPermissionRequest. Back presses are taken over and lead to the exit
 * screen.
 */
package com.ralroto.checker.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.ralroto.checker.R
import com.ralroto.checker.core.presentation.SpeechRecognitionFragment
import com.ralroto.checker.ui.permissions.NotificationPermissionDialog
import com.ralroto.checker.ui.rate.RateUsActivity
import com.ralroto.checker.ui.spelling.SpellingViewModel
import com.ralroto.checker.ui.views.AsyncFrameLayout
import com.ralroto.checker.utils.InternetUtil
import com.ralroto.checker.utils.SharedPrefManager
import app.analytics.AnalyticsTracker
import app.di.ViewIds
import language.AppLanguageManager
import app.fragment.ext.FragmentAnalytics
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.onesignal.OneSignal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class MainFragment : SpeechRecognitionFragment() {

    /**
     * Assigned in onCreateView; every later view lookup goes through it, so touching it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var asyncView: AsyncFrameLayout

    /**
     * Scoped to the nav_graph_main back stack entry, so any fragment requesting it with the same
     * graph id gets this same instance.
     */
    private val spellingViewModel: SpellingViewModel by navGraphViewModels(R.id.nav_graph_main)

    /**
     * Set once a result batch has been acted on and cleared in onResume, so at most one navigation
     * to the speak screen happens per resume.
     */
    private var speechResultHandled = false
    /**
     * Kept in step with onStart/onStop so the inflation callback can skip wiring the screen if the
     * fragment stopped before inflation finished.
     */
    private var stopped = false
    private var paused = false

    /**
     * Internal so the listener classes can navigate with it; lazy, so it is looked up on first use
     * and then cached.
     */
    internal val navController: NavController by lazy { findNavController() }

    /**
     * Stays true for one second after a handled back press so repeated presses in that window are
     * ignored.
     */
    private var backPressScreenOpen = false

    private val prefs by lazy { SharedPrefManager.getInstance(requireContext()) }

    /**
     * Starts as true and is overwritten from prefs in onCreate and again 100 ms after inflation.
     */
    private var premium: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from creation, so every back press while it is registered opens the exit screen
        // instead of the default back behaviour.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                openOnBackPressScreen()
            }
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher only uses it while
        // the fragment is started and drops it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        premium = prefs.isPremium
        // The first lambda starts recognition in the stored speech language; the second opens
        // permissionDeniedDialog unless the doNotShowVoiceDialog preference is set.
        requestAudioPermission({
            val speechLang = AppLanguageManager.getSpeechLanguage(requireContext())
            startSpeechRecognition(speechLang, requireContext())
        }, {
            if (!prefs.doNotShowVoiceDialog) {
                findNavController().navigate(R.id.permissionDeniedDialog)
            }
        })
        registerSpeechCallback { handleSpeechResults(it) }
    }

    /**
     * Null results are ignored, not even logged; non-null results are always logged, but navigate
     * only when not yet handled and the current destination is still mainFragment.
     */
    private fun handleSpeechResults(results: ArrayList<String>?) {
        if (results != null) {
            AnalyticsTracker.logEvent(context, "speak_text_output")
            if (!speechResultHandled) {
                if (navController.currentDestination?.id == R.id.mainFragment) {
                    navController.navigate(
                        MainFragmentDirections.actionToSpeakFragment(
                            results.toTypedArray(),
                        )
                    )
                }
                // Set even when the destination check fails, so results delivered while another
                // screen is showing are dropped until the next onResume; e.g. the callback and
                // onActivityResult both delivering one batch gives one navigation and two logged
                // events.
                speechResultHandled = true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The non-null assertion throws if the fragment is created without a container; the
        // returned frame stays empty until async inflation completes.
        asyncView = AsyncFrameLayout(container!!.context).apply {
            inflateAsync(R.layout.fragment_main)
        }
        return asyncView
    }

    override fun onDestroyView() {
        // Runs before super so the fragment's view, and the ad view inside it, can still be found.
        view?.findViewById<AdManagerAdView>(ViewIds.adManagerView)?.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        paused = true
        view?.findViewById<AdManagerAdView>(ViewIds.adManagerView)?.pause()
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // Clearing the flag lets results that arrive after coming back to this screen navigate
        // again.
        speechResultHandled = false
        FragmentAnalytics.logScreenView(this, "MainFragment")
        view?.findViewById<AdManagerAdView>(ViewIds.adManagerView)?.resume()
    }

    override fun onStart() {
        super.onStart()
        stopped = false
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs right away, without waiting for inflation.
        maybeShowRateUs()
        asyncView.invokeWhenInflated {
            // Inflation can finish after the fragment is removed or stopped; in that case nothing
            // is wired.
            if (!isRemoving && !stopped) {
                asyncView.findViewById<ConstraintLayout>(ViewIds.speakInput)
                    .setOnClickListener(SpeakInputClickListener(this, this@MainFragment))
                prefs.showAppLike = false
                asyncView.findViewById<LinearLayout>(ViewIds.historyLayout).setOnClickListener {
                    // The destination check stops a tap that lands after navigation already left
                    // mainFragment from navigating a second time.
                    if (navController.currentDestination?.id == R.id.mainFragment) {
                        navController.navigate(R.id.historyFragment)
                    }
                }
                asyncView.findViewById<LinearLayout>(ViewIds.favoritesLayout).setOnClickListener {
                    if (navController.currentDestination?.id == R.id.mainFragment) {
                        navController.navigate(R.id.action_mainFragment_to_favoritesGraph)
                    }
                }
                asyncView.findViewById<ConstraintLayout>(ViewIds.suggestionsLayout).setOnClickListener {
                    navController.navigate(R.id.suggestionsFragment)
                }
                asyncView.findViewById<ImageView>(ViewIds.settingsIcon).setOnClickListener {
                    if (navController.currentDestination?.id == R.id.mainFragment) {
                        navController.navigate(R.id.settingsFragment)
                    }
                }
                asyncView.findViewById<ConstraintLayout>(ViewIds.gameLayout).setOnClickListener {
                    navController.navigate(R.id.gameFragment)
                }
                asyncView.findViewById<ConstraintLayout>(ViewIds.shareLayout)
                    .setOnClickListener(ShareClickListener(this, this@MainFragment))
                asyncView.findViewById<ConstraintLayout>(ViewIds.aboutLayout)
                    .setOnClickListener(AboutClickListener(this@MainFragment))
                asyncView.findViewById<ImageView>(ViewIds.flagLeft)
                    .setOnClickListener(HardSpellingClickListener(this@MainFragment))
                asyncView.findViewById<ImageView>(ViewIds.checkerIcon)
                    .setOnClickListener(CheckerClickListener(this@MainFragment))
                // 100 ms after wiring, recordAudio is cleared and the premium flag is read again.
                lifecycleScope.launch {
                    delay(100)
                    prefs.recordAudio = false
                    premium = prefs.isPremium
                }
                // The hard spelling game is only offered on English systems
                if (Resources.getSystem().configuration.localeOf()?.language == "en") {
                    asyncView.findViewById<CardView>(ViewIds.hardSpellingCard).visibility = View.VISIBLE
                    asyncView.findViewById<LinearLayout>(ViewIds.hardSpellingLayout).setOnClickListener {
                        // The context here is the inflated AsyncFrameLayout's.
                        AnalyticsTracker.logEvent(this@invokeWhenInflated.context, "hard_spelling_clicked")
                        navController.navigate(R.id.velmeTixFragment)
                    }
                }
                lifecycleScope.launchWhenStarted {
                    // The observer is owned by the view lifecycle, so updates keep arriving for as
                    // long as the view lives. TTS setup waits 200 ms and comes after the icons are
                    // drawn.
                    if (this@invokeWhenInflated.context != null) {
                        updateLanguageIcons()
                        AppLanguageManager.languageLiveData().observe(viewLifecycleOwner) { updateLanguageIcons() }
                        delay(200)
                        spellingViewModel.initDefaultTts()
                    }
                }
                loadAd()
                requestNotificationPermissionIfNeeded()
            }
        }
    }

    /**
     * Both load outcomes hide adContainer; only a successful load makes the ad view itself
     * visible.
     */
    private fun loadAd() {
        val adRequest = AdManagerAdRequest.Builder().build()
        view?.findViewById<AdManagerAdView>(ViewIds.adManagerView)?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // The view is looked up when the callback fires, so if it is gone by then the safe
                // calls do nothing.
                view?.findViewById<LinearLayout>(ViewIds.adContainer)?.visibility = View.GONE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                view?.findViewById<LinearLayout>(ViewIds.adContainer)?.visibility = View.GONE
                view?.findViewById<AdManagerAdView>(ViewIds.adManagerView)?.visibility = View.VISIBLE
            }
        }
        view?.findViewById<AdManagerAdView>(ViewIds.adManagerView)?.loadAd(adRequest)
    }

    private fun requestNotificationPermissionIfNeeded() {
        // Checked on each inflation, so the dialog can come back every time the view is rebuilt
        // while OneSignal still allows a request.
        if (OneSignal.Notifications.canRequestPermission) {
            NotificationPermissionDialog().show(childFragmentManager, "NotificationPermissionDialog")
        }
    }

    // Offers the rate-us screen on every fourth app open, once per session
    private fun maybeShowRateUs(): Boolean {
        // Example: appOpenCount 8 gives 8 % 4 == 0 and continues, 6 stops here, and 0 is excluded
        // even though 0 % 4 == 0.
        if (prefs.appOpenCount != 0L && prefs.appOpenCount % 4 == 0L) {
            if (!prefs.sessionMainAppLikeDisplayed && !prefs.appMainRated) {
                // Marked before the network check, so a qualifying open while offline still uses
                // up this session's chance.
                prefs.sessionMainAppLikeDisplayed = true
                if (InternetUtil.isNetworkAvailable()) {
                    openRateUs(0)
                    return true
                }
            }
        }
        return false
    }

    private fun openRateUs(requestCode: Int) {
        RateUsActivity.start(requireContext(), requestCode)
    }

    private fun openOnBackPressScreen() {
        // Example: a press at 0 s navigates, one at 0.5 s returns here, one at 1.2 s navigates
        // again; the reset coroutine is cancelled with lifecycleScope.
        if (backPressScreenOpen) {
            return
        }
        backPressScreenOpen = true
        lifecycleScope.launch {
            delay(1000)
            backPressScreenOpen = false
        }
        navigateExitHardSpelling()
    }

    private fun navigateExitHardSpelling() {
        findNavController().navigate(R.id.exitHardSpellingFragment)
    }

    /**
     * Returns early when detached, since requireContext would throw. Example: speech "fr" shows
     * French left and English right; speech "en" shows English left and the fallback language's
     * flag right, or Spanish when that language has no flag.
     */
    private fun updateLanguageIcons() {
        if (context == null) return
        val speechLanguage = AppLanguageManager.getSpeechLanguage(requireContext())
        val flagLeft = flagForLanguage(speechLanguage)
            ?: R.drawable.ic_english
        val flagRight = if (flagForLanguage(speechLanguage) == null) {
            flagForLanguage(AppLanguageManager.getFallbackLanguage(requireContext())) ?: R.drawable.ic_spanish
        } else {
            R.drawable.ic_english
        }
        asyncView.findViewById<ImageView>(ViewIds.flagLeft).setImageDrawable(ContextCompat.getDrawable(asyncView.context, flagLeft))
        asyncView.findViewById<ImageView>(ViewIds.flagRight).setImageDrawable(ContextCompat.getDrawable(asyncView.context, flagRight))
    }

    /**
     * Exact matches only, so a code such as "es-ES" or any unlisted language yields null and the
     * caller's default flag.
     */
    private fun flagForLanguage(lang: String): Int? = when (lang) {
        "es" -> R.drawable.ic_spanish
        "pt" -> R.drawable.ic_portugese
        "fr" -> R.drawable.ic_french
        "ko" -> R.drawable.ic_korean
        "ja" -> R.drawable.ic_japanese
        else -> null
    }

    private fun Configuration.localeOf(): Locale? {
        // From API 24 the first entry of the locale list is used; older releases only offer the
        // single deprecated locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locales[0]
        } else {
            @Suppress("DEPRECATION")
            locale
        }
    }

    /**
     * Called from HardSpellingClickListener; language_type 1 is passed to languageDialog, and only
     * while mainFragment is the current destination.
     */
    internal fun openLanguageDialog() {
        AnalyticsTracker.logEvent(context, "home_language_open")
        if (navController.currentDestination?.id == R.id.mainFragment) {
            navController.navigate(R.id.languageDialog, bundleOf("language_type" to 1))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 1000, 1010 and 1546 are skipped; any other result with an Intent is read
        // as recognizer output from EXTRA_RESULTS, and missing extras give null, which
        // handleSpeechResults ignores.
        if (data != null && requestCode != 1000 && requestCode != 1010 && requestCode != 1546) {
            handleSpeechResults(data.extras?.getStringArrayList(RecognizerIntent.EXTRA_RESULTS))
        }
    }
}
