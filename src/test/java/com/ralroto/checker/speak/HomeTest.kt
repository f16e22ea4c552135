/*
 * Robolectric tests that start MainActivity through SpeakUi.home or AppLauncher.launch and drive
 * the home screen. They click views, and they feed recognizer results and permission answers back
 * through Robolectric shadows. They then assert on the nav controller's current destination, on
 * views and on SharedPrefManager fields. SpeakUi's settle runs between steps so navigation and
 * background loading can finish. Every test starts from prefs reset in setUp and then sets only
 * the fields it depends on.
 */
package com.ralroto.checker.speak

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.onesignal.OneSignal
import com.ralroto.checker.AppLauncher
import com.ralroto.checker.R
import com.ralroto.checker.core.presentation.PermissionDeniedDialog
import com.ralroto.checker.speak.SpeakUi.click
import com.ralroto.checker.speak.SpeakUi.current
import com.ralroto.checker.speak.SpeakUi.home
import com.ralroto.checker.speak.SpeakUi.nav
import com.ralroto.checker.speak.SpeakUi.settle
import com.ralroto.checker.ui.permissions.NotificationPermissionDialog
import com.ralroto.checker.ui.rate.RateUsActivity
import com.ralroto.checker.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** The home screen: voice input, tiles, dialogs, exit screen and the rate prompt. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read calls getOrCreate again and sees whatever instance it returns
     * after AppLauncher.freshPrefs.
     */
    private val prefs get() = SharedPrefManager.getOrCreate(app)

    @Before
    fun setUp() = AppLauncher.freshPrefs()

    @Test
    fun speakTileRecognisesSpeechInTheInputLanguageAndOpensTheResults() {
        // With RECORD_AUDIO granted, the tap on the speak tile starts the recognizer intent
        // directly and no permission request is made.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = home()
        // The language is set after home() is built, so it must be read at tap time; "es" is
        // expected to become "es-ES" in EXTRA_LANGUAGE.
        prefs.inAppLanguage = "es"

        click(activity, R.id.main)
        // This takes the intent that the tap started for a result; receiveResult needs that same
        // intent to route the reply back to the screen.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.action)
        assertEquals("es-ES", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Two candidates come back, and the assertion on etFirstRecognizedWord below shows that
        // only the first, "casa", goes into the input field.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("casa", "caza")))
        settle()

        assertEquals(R.id.speakFragment, nav(activity).currentDestination?.id)
        assertEquals("casa", activity.findViewById<EditText>(R.id.etFirstRecognizedWord).text.toString())
    }

    @Test
    fun deniedMicrophoneOffersAppSettingsUntilTheUserOptsOut() {
        // With the permission denied, every tap on the tile asks for RECORD_AUDIO, and the request
        // is read back through lastRequestedPermission.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = home()
        // This taps the tile and answers the latest request with DENIED, using that request's own
        // code and permissions. It is reused so the second run shows the behaviour after opting
        // out.
        fun denyOnTap() {
            click(activity, R.id.main)
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED))
            settle()
        }

        denyOnTap()
        // The first denial opens a PermissionDeniedDialog as a dialog destination, so it is the
        // top child of the nav host.
        val dialog = current(activity) as PermissionDeniedDialog
        // Ticking dontShowCheckBox before cancelling is what makes doNotShowVoiceDialog true, as
        // asserted below.
        dialog.binding.dontShowCheckBox.isChecked = true
        dialog.binding.cancelButton.performClick()
        settle()
        // The cancel still opens the system app-details screen for this package, with data
        // "package:" plus the package name, and the nav destination returns to mainFragment.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        assertTrue(prefs.doNotShowVoiceDialog)
        assertEquals(R.id.mainFragment, nav(activity).currentDestination?.id)

        // After opting out, a second denial opens no dialog destination, so the destination stays
        // on mainFragment.
        denyOnTap()
        assertEquals(R.id.mainFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun homeTilesOpenTheirScreens() {
        val activity = home()
        // Each key is a clickable view id on home, and each value is the nav destination id that
        // the tap must reach.
        val tiles = mapOf(
            R.id.historyContainer to R.id.historyFragment, R.id.favoritesContainer to R.id.favoriteFragment,
            R.id.constraintLayoutCheckDictionary to R.id.suggestionsFragment, R.id.ivSettings to R.id.settingsFragment,
            R.id.shareCard to R.id.shareFragment, R.id.aboutCard to R.id.aboutFragment, R.id.ivType to R.id.checkerFragment2,
            R.id.hardVelmeTixCard to R.id.velmeTixFragment, R.id.gameContainerCard to R.id.quizOnBoardingFragment,
        )
        for ((tile, screen) in tiles) {
            click(activity, tile)
            // The tile's resource entry name is the assertion message, so a failure names the tile
            // that went to the wrong screen.
            assertEquals(activity.resources.getResourceEntryName(tile), screen, nav(activity).currentDestination?.id)
            // Home asks for notifications again on return; its prompt stays open over the next tile.
            nav(activity).popBackStack(R.id.mainFragment, false)
            // inclusive = false keeps mainFragment itself on the stack. The settle lets home be
            // shown again before the next tile is clicked.
            settle()
        }
    }

    @Test
    fun notificationPromptHandsTheRequestToOneSignal() {
        // Reflection sets the private canRequestPermission flag of OneSignal.Notifications to
        // true, so home shows its notification prompt.
        SpeakUi.allowNotificationPrompt()
        val activity = home(closePrompt = false)
        // The prompt is a child fragment of the top nav fragment and is found there by its tag.
        val prompts = current(activity).childFragmentManager
        (prompts.findFragmentByTag("NotificationPermissionDialog") as NotificationPermissionDialog).binding.nextButton.performClick()
        settle()
        // Once nextButton is pressed the dialog is gone, and canRequestPermission reading false is
        // how this test checks that the request went to OneSignal.
        assertTrue(prompts.findFragmentByTag("NotificationPermissionDialog") == null)
        assertFalse(OneSignal.Notifications.canRequestPermission)
    }

    @Test
    fun flagOpensTheInputLanguageDialogAndTheFlagsFollowTheChoice() {
        val activity = home()
        val flag = activity.findViewById<ImageView>(R.id.ivOldLanguage)
        // With fresh prefs, the input-language flag is built from ic_english.
        assertEquals(R.drawable.ic_english, shadowOf(flag.drawable).createdFromResId)

        click(activity, R.id.ivOldLanguage)
        // The dialog's RecyclerView gets no layout pass of its own. Laying it out at 1000x1000
        // creates the rows, so getChildAt(1) exists.
        val list = current(activity).requireView().findViewById<RecyclerView>(R.id.rvLanguages)
        list.layout(0, 0, 1000, 1000)
        assertEquals(app.getString(R.string.input_language), current(activity).requireView().findViewById<TextView>(R.id.tvTitle).text)
        // Row index 1 is the Spanish entry, as the inAppLanguage assertion of "es" shows.
        list.getChildAt(1).findViewById<TextView>(R.id.radioButton).performClick()
        settle()

        assertEquals("es", prefs.inAppLanguage)
        assertEquals(R.id.mainFragment, nav(activity).currentDestination?.id)
        val flags = listOf(R.id.ivOldLanguage, R.id.imageView5NotEn).map { shadowOf(activity.findViewById<ImageView>(it).drawable).createdFromResId }
        // After the choice, the input flag is Spanish and the other flag, imageView5NotEn, shows
        // English.
        assertEquals(listOf(R.drawable.ic_spanish, R.drawable.ic_english), flags)
    }

    @Test
    fun backFromHomeShowsAHardWordToPlayExploreOrExit() {
        val activity = home()
        // Back on home does not leave the app; it navigates to exitHardSpellingFragment, which
        // shows a word.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.exitHardSpellingFragment, nav(activity).currentDestination?.id)
        val word = activity.findViewById<TextView>(R.id.wordText).text.toString()
        assertTrue(word.isNotBlank())

        // This completes the init of the TextToSpeech that the exit screen created, so playButton
        // reaches an initialised engine.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        click(activity, R.id.playButton)
        // The utterance id of the last speak call equals the shown word, which is how the test
        // checks what was spoken.
        assertEquals(word, ShadowTextToSpeech.getLastParams()?.getString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID))
        click(activity, R.id.exploreCard)
        assertEquals(R.id.velmeTixFragment, nav(activity).currentDestination?.id)
        // Popping velmeTixFragment returns to the exit screen, so exitButton can be tapped there.
        nav(activity).popBackStack()
        settle()
        click(activity, R.id.exitButton)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun everyFourthOpenOffersTheRatingOnceWhileOnline() {
        // With appOpenCount at 3 before launch, the launch yields RateUsActivity. A count of 4
        // does not, and neither does 7 once appMainRated is true.
        prefs.appOpenCount = 3
        val rate = AppLauncher.launch().get()
        assertTrue(rate is RateUsActivity)
        // rate_source 0 marks the launch-time prompt; the copy-and-share path in SpeakScreensTest
        // expects 1.
        assertEquals(0, rate.intent.getIntExtra("rate_source", -1))
        // appMainRated is already true when the prompt shows, before any button is pressed, so
        // later launches skip it.
        assertTrue(prefs.appMainRated)
        click(rate as RateUsActivity, R.id.btSubmit)
        assertTrue(rate.isFinishing)

        // The reset clears the appMainRated set above, so the count of 4 alone decides the next
        // launch.
        AppLauncher.freshPrefs()
        prefs.appOpenCount = 4
        assertFalse(AppLauncher.launch().get() is RateUsActivity)
        prefs.appOpenCount = 7
        prefs.appMainRated = true
        assertFalse(AppLauncher.launch().get() is RateUsActivity)
    }
}
