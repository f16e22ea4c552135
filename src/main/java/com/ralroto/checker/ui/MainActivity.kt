/*
 * Hosts the app's navigation graph and bottom navigation bar, and on first launch picks the saved
 * languages from the system locale. onCreate inflates the layout, runs configureLanguage at once,
 * and wires navigation only after a 500 ms coroutine delay, so the bottom menu is trimmed before
 * the bar is bound to the NavController. Once wired, each destination change logs an analytics
 * event for the main screens and decides whether the bar is visible. The connection callbacks show
 * the progress bar with id pb while offline and hide it again once the connection is restored.
 */
package com.ralroto.checker.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import app.analytics.AnalyticsTracker
import app.di.ViewIds
import com.ralroto.checker.R
import com.ralroto.checker.utils.SharedPrefManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : HiltMainActivity() {

    /**
     * Assigned only inside setupNavigation, so any access before that 500 ms delay has elapsed
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    /**
     * Created on first use, which is inside configureLanguage during onCreate.
     */
    private val prefs by lazy {
        SharedPrefManager.getOrCreate(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_wrapper)

        // Tied to the activity lifecycle, so if the activity is destroyed within 500 ms the
        // coroutine is cancelled and navigation is never set up.
        lifecycleScope.launch {
            delay(500)
            setupNavigation()
            delay(100)
        }
        // Runs before the coroutine body because delay suspends, and it needs the layout inflated
        // above so that findViewById can find the bar.
        configureLanguage()
    }

    override fun onConnectionRestored() {
        val pb: android.widget.ProgressBar = findViewById(R.id.pb)
        pb.visibility = android.view.View.GONE
    }

    override fun onConnectionLost() {
        val pb: android.widget.ProgressBar = findViewById(R.id.pb)
        pb.visibility = android.view.View.VISIBLE
    }

    private var hideBottomNav = false

    private fun setupNavigation() {
        navController = Navigation.findNavController(this, R.id.nav_host)
        val bottomNav: BottomNavigationView = findViewById(ViewIds.bottomNav)
        // Lets the bar follow the current destination; the listener set below replaces the
        // library's own item-selected listener.
        bottomNav.setupWithNavController(navController)

        // Each menu item id is passed straight to navigate, so it must match a destination or
        // action in the graph, otherwise navigate throws IllegalArgumentException.
        findViewById<BottomNavigationView>(ViewIds.bottomNav).setOnItemSelectedListener { item ->
            navController.navigate(item.itemId)
            true
        }

        // Also fires for the current destination as soon as it is added; the four tab screens show
        // the bar, while the secondary screens hide it.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Unlike the other tabs, this branch leaves hideBottomNav at whatever value it
                // already had.
                R.id.mainFragment -> {
                    AnalyticsTracker.logEvent(this, "speak_tab_open")
                    bottomNav.visibility = View.VISIBLE
                }

                R.id.checkerFragment2 -> {
                    AnalyticsTracker.logEvent(this, "type_tab_open")
                    hideBottomNav = false
                    bottomNav.visibility = View.VISIBLE
                }

                R.id.suggestionsFragment -> {
                    AnalyticsTracker.logEvent(this, "dictionary_tab_open")
                    hideBottomNav = false
                    bottomNav.visibility = View.VISIBLE
                }

                R.id.gameListFragment -> {
                    AnalyticsTracker.logEvent(this, "challenges_quiz_open")
                    hideBottomNav = false
                    bottomNav.visibility = View.VISIBLE
                }

                R.id.faqFragment -> {
                    AnalyticsTracker.logEvent(this, "settings_faq_open")
                    hideBottomNav = false
                    bottomNav.visibility = View.GONE
                }

                R.id.howToUseFragment -> {
                    AnalyticsTracker.logEvent(this, "home_how_to_use_open")
                    hideBottomNav = false
                    bottomNav.visibility = View.GONE
                }

                R.id.favoriteFragment -> {
                    AnalyticsTracker.logEvent(this, "favorite_word_open")
                    hideBottomNav = false
                    bottomNav.visibility = View.GONE
                }

                R.id.settingsFragment -> {
                    AnalyticsTracker.logEvent(this, "settings_open")
                    hideBottomNav = false
                    bottomNav.visibility = View.GONE
                }

                R.id.historyFragment -> {
                    AnalyticsTracker.logEvent(this, "history_open")
                    hideBottomNav = false
                    bottomNav.visibility = View.GONE
                }

                R.id.aboutFragment -> {
                    AnalyticsTracker.logEvent(this, "home_about_app_open")
                    hideBottomNav = false
                    bottomNav.visibility = View.GONE
                }


                // Hides the bar without logging any event and clears the flag.
                R.id.editLanguageFragment,
                R.id.languageDialog,
                R.id.quizOnBoardingFragment,
                R.id.contactUsFragment,
                R.id.gameResultFragment,
                R.id.backToHomepageDialog,
                R.id.removeFavoriteDialog,
                R.id.removeAllFavoritesDialog,
                R.id.filterFavoritesDialog,
                R.id.gameFragment,
                R.id.shareFragment,
                R.id.gamePromoFragment,
                R.id.spellingListFragment,
                R.id.velmeTixFragment,
                R.id.permissionsFragment,
                R.id.spellingDialog,
                R.id.unavailableQuizFragment -> {
                    bottomNav.visibility = View.GONE
                    hideBottomNav = false
                }
                // These two destinations are the only ones that set hideBottomNav to true.
                R.id.exitHardSpellingFragment,
                R.id.feedbackPromoFragment -> {
                    bottomNav.visibility = View.GONE
                    hideBottomNav = true
                }

                else -> {
                    // Any destination not listed shows the bar and keeps the current flag value.
                    bottomNav.visibility = View.VISIBLE
                }

            }
        }
    }

    private fun configureLanguage() {
        // Resources.getSystem reads the device configuration rather than the app's, so a locale
        // applied through changeLocale does not affect this value.
        val locale = Resources.getSystem().configuration.locale
        val deviceLang = locale.language

        // Runs only while no language is saved: with device "fr", both prefs become "fr" and
        // changeLocale gets ("fr", country); with "de", nothing is saved and the check repeats on
        // the next launch.
        if (prefs.selectedLanguage.isBlank()) {
            if (deviceLang != null) {
                if (deviceLang in setOf("en", "es", "fr", "ja", "ko", "pt")) {
                    prefs.selectedLanguage = deviceLang
                    prefs.inAppLanguage = deviceLang
                    val deviceCountry = Resources.getSystem().configuration.locale.country
                    changeLocale(deviceLang, deviceCountry)
                }
            }
        }

        // Fills inAppLanguage on its own when selectedLanguage is already set but inAppLanguage is
        // still blank.
        if (prefs.inAppLanguage.isBlank()) {
            if (deviceLang != null) {
                if (deviceLang in setOf("en", "es", "fr", "ja", "ko", "pt")) {
                    prefs.inAppLanguage = deviceLang
                }
            }
        }

        val bottomNav = findViewById<BottomNavigationView>(ViewIds.bottomNav)
        val menu = bottomNav.menu
        // Depends on the device language, not the saved one, and runs on each onCreate: "ja" or
        // "ko" drops checkerFragment2, and any other language, such as "en", drops
        // textPronunciationFragment.
        if (deviceLang != "ja" && deviceLang != "ko") {
            menu.removeItem(R.id.textPronunciationFragment)
        } else {
            menu.removeItem(R.id.checkerFragment2)
        }
    }

    companion object {
        /**
         * The splash screen calls this once it is done.
         */
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java).apply {
                // reuse the instance on top of the task instead of creating a duplicate
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            context.startActivity(intent)
        }
    }
}
