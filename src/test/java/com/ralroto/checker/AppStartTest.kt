/*
 * Robolectric tests of start-up: the launcher chain ends on MainActivity showing home, losing and
 * regaining the network shows and then dismisses the no-connection dialog, and the device locale
 * on first start decides the stored languages and whether the bottom bar offers pronunciation or
 * typing. Each test starts from fresh preferences and drives the main looper by hand through
 * AppLauncher.idle, so asserts see only work already due.
 */
package com.ralroto.checker

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralroto.checker.ui.MainActivity
import com.ralroto.checker.ui.MainFragment
import com.ralroto.checker.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

/** The app's start: splash to the main screen, the connection dialog, the first language. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Resets SharedPrefManager's singleton so each test reads its own application's preferences,
     * not ones left by an earlier test.
     */
    @Before
    fun setUp() = AppLauncher.freshPrefs()

    @Test
    fun launcherIntentReachesMainActivityShowingHomeAndBottomNavigation() {
        // Follows every activity the launcher intent starts, so the splash screen's hand-off to
        // MainActivity is included.
        val activity = AppLauncher.launch().get()

        assertTrue(activity is MainActivity)
        assertEquals(R.id.mainFragment, Navigation.findNavController(activity, R.id.nav_host).currentDestination?.id)
        val host = (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host)!!
        // The nav host's primary navigation fragment is the destination on screen.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MainFragment)
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        assertEquals(View.VISIBLE, bottomNav.visibility)
        val tabs = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it).itemId }
        // An English device keeps the type tab and loses the pronunciation tab.
        assertEquals(listOf(R.id.mainFragment, R.id.checkerFragment2, R.id.suggestionsFragment, R.id.gameListFragment), tabs)
        assertEquals(R.id.mainFragment, bottomNav.selectedItemId)
    }

    @Test
    fun lostConnectionShowsTheNoConnectionDialogAndItsReturnLetsItGo() {
        // Set before the activity starts, so start-up reads an English display language.
        SharedPrefManager.getOrCreate(app).selectedLanguage = "en"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs start-up work due within the first second before the network is taken away.
        AppLauncher.idle(1000)
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(1)

        connectivity.setActiveNetworkInfo(null)
        connectivity.setDefaultNetworkActive(false)
        // Copied to a list first, so callbacks that unregister themselves while handling onLost do
        // not disturb the loop.
        connectivity.networkCallbacks.toList().forEach { it.onLost(network) }
        AppLauncher.idle(500)
        // The no-connection dialog (its exit button); the home screen may show other dialogs too.
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btExit) != null }
        assertTrue(dialog.isShowing)
        // The progress bar stays visible while the app is offline.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pb).visibility)

        // Connected Wi-Fi info is set before onAvailable fires, so any code that rechecks the
        // connection then sees it as online.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        connectivity.setDefaultNetworkActive(true)
        connectivity.networkCallbacks.toList().forEach { it.onAvailable(network) }
        // Runs only tasks already due, enough for the dialog to close.
        AppLauncher.idle()
        assertFalse(dialog.isShowing)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pb).visibility)
    }

    @Test
    fun startingWithoutAConnectionShowsTheNoConnectionDialog() {
        // Taken offline before the activity is built, so the first connection check at start
        // already finds no network.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).apply {
            setActiveNetworkInfo(null)
            setDefaultNetworkActive(false)
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        AppLauncher.idle(1000)

        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btExit) != null })
    }

    /**
     * The ko qualifier makes Robolectric's device locale Korean for this test.
     */
    @Test
    @Config(qualifiers = "ko")
    fun firstStartStoresAKoreanDeviceLanguageAndShowsPronunciationInsteadOfTyping() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppLauncher.idle(1000)

        val prefs = SharedPrefManager.getOrCreate(app)
        assertEquals("ko", prefs.selectedLanguage)
        // Korean is stored as both the display and the input language.
        assertEquals("ko", prefs.inAppLanguage)
        val menu = controller.get().findViewById<BottomNavigationView>(R.id.bottomNav).menu
        assertNotNull(menu.findItem(R.id.textPronunciationFragment))
        assertNull(menu.findItem(R.id.checkerFragment2))
    }

    /**
     * German is outside the app's languages, so the display language stays unset and typing stays
     * in the bar.
     */
    @Test
    @Config(qualifiers = "de")
    fun firstStartStoresNoLanguageOutsideTheAppsSixAndHidesPronunciation() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppLauncher.idle(1000)

        assertEquals("", SharedPrefManager.getOrCreate(app).selectedLanguage)
        val menu = controller.get().findViewById<BottomNavigationView>(R.id.bottomNav).menu
        assertNull(menu.findItem(R.id.textPronunciationFragment))
        assertNotNull(menu.findItem(R.id.checkerFragment2))
    }
}
