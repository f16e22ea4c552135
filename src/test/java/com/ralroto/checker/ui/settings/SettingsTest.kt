package com.ralroto.checker.ui.settings

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import com.ralroto.checker.AppLauncher
import com.ralroto.checker.R
import com.ralroto.checker.ui.LikeActivity
import com.ralroto.checker.ui.RateUsActivity
import com.ralroto.checker.ui.SplashScreenActivity
import com.ralroto.checker.ui.feedback.FeedbackActivity
import com.ralroto.checker.ui.feedback.FeedbackInputActivity
import com.ralroto.checker.utils.AppPreferences
import com.ralroto.checker.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Settings and its sub-screens, each reached from the running app's home screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: ComponentActivity
    private val nav get() = Navigation.findNavController(activity, R.id.nav_host)
    private val destination get() = nav.currentDestination?.id

    @Before
    fun setUp() = AppLauncher.freshPrefs()

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun click(id: Int) {
        view<View>(id).performClick()
        AppLauncher.idle(1000)
    }

    /** Starts the app and waits for the home screen, which inflates off the main thread. */
    private fun launch() {
        activity = AppLauncher.launch().get() as ComponentActivity
        awaitMain { activity.findViewById<View>(R.id.ivSettings) != null }
    }

    private fun openSettings(inAppLanguage: String = "en") {
        launch()
        SharedPrefManager.getOrCreate(app).inAppLanguage = inAppLanguage
        click(R.id.ivSettings)
        assertEquals(R.id.settingsFragment, destination)
    }

    /** Runs the main looper until [done] holds (background writes post their results to it). */
    private fun awaitMain(done: () -> Boolean) {
        repeat(100) { if (done()) return; Thread.sleep(20); AppLauncher.idle(100) }
        assertTrue(done())
    }

    private fun stored(collection: String) =
        Firebase.firestore.collection(collection).get().result.documents.map { it.data!! }

    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    @Test
    fun eachItemOpensItsScreenAndPronunciationHidesForKorean() {
        openSettings()
        listOf(
            R.id.pronunciationContainer to R.id.checkerFragment2, R.id.languageContainer to R.id.languageDialog,
            R.id.permissionsContainer to R.id.permissionsFragment, R.id.contactUsContainer to R.id.contactUsFragment,
            R.id.faqsContainer to R.id.faqFragment, R.id.aboutContainer to R.id.aboutFragment,
            R.id.howToUseContainer to R.id.howToUseFragment,
        ).forEach { (item, screen) ->
            click(item)
            assertEquals(screen, destination)
            nav.navigate(R.id.settingsFragment)
            AppLauncher.idle(1000)
        }
        click(R.id.feedbackContainer)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FeedbackInputActivity::class.java.name, started.component?.className)
        assertEquals(0, started.getIntExtra("key_from", -1))
        assertEquals(View.VISIBLE, view<View>(R.id.pronunciationContainer).visibility)

        SharedPrefManager.getOrCreate(app).inAppLanguage = "ko"
        nav.navigate(R.id.settingsFragment)
        AppLauncher.idle(1000)
        assertEquals(View.GONE, view<View>(R.id.pronunciationContainer).visibility)
    }

    /** Picks a display language in settings, confirms the reload and starts the splash it restarts with. */
    private fun chooseDisplayLanguage(name: Int): Activity {
        openSettings()
        click(R.id.languageContainer)
        val languages = view<RecyclerView>(R.id.rvLanguages)
        (0 until languages.childCount).map { languages.getChildAt(it) as ViewGroup }
            .first { (it.getChildAt(0) as TextView).text == activity.getString(name) }.getChildAt(0).performClick()
        AppLauncher.idle(1000)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppLauncher.idle(1000)

        val restart = shadowOf(app).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, restart.component?.className)
        return Robolectric.buildActivity(SplashScreenActivity::class.java, restart).setup().get()
    }

    @Test
    fun choosingADisplayLanguageReloadsTheAppInItBothWays() {
        val spanish = chooseDisplayLanguage(R.string.spanish)
        assertEquals("es", SharedPrefManager.getOrCreate(app).selectedLanguage)
        assertEquals("es", spanish.resources.configuration.locales[0].language)
        assertEquals("Introduce una dirección de correo válida", spanish.getString(R.string.invalid_email))

        val english = chooseDisplayLanguage(R.string.english)
        assertEquals("en", SharedPrefManager.getOrCreate(app).selectedLanguage)
        assertEquals("Please enter a valid e-mail address", english.getString(R.string.invalid_email))
    }

    @Test
    fun microphoneSwitchMirrorsThePermissionAndOpensAppSettings() {
        openSettings()
        click(R.id.permissionsContainer)
        val switch = view<SwitchMaterial>(R.id.permissionSwitch)
        assertFalse(switch.isChecked)

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        nav.navigateUp(); AppLauncher.idle(1000)
        click(R.id.permissionsContainer)
        assertTrue(view<SwitchMaterial>(R.id.permissionSwitch).isChecked)

        click(R.id.permissionSwitch)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        assertEquals("package:${app.packageName}", opened.dataString)
        assertEquals(app.getString(R.string.microphone_permission_disabled_text), view<TextView>(R.id.permissionSwitchOnOffText).text)
    }

    private fun faqChip(row: Int, chip: Int): TextView =
        (view<RecyclerView>(R.id.rvFaq).getChildAt(row).findViewById<ViewGroup>(R.id.options).getChildAt(chip) as ViewGroup)
            .getChildAt(0) as TextView

    @Test
    fun anFaqVoteIsStoredAndShownAgain() {
        openSettings()
        click(R.id.faqsContainer)
        val rows = view<RecyclerView>(R.id.rvFaq)
        assertEquals("How do I check my text?", rows.getChildAt(0).findViewById<TextView>(R.id.question).text)
        rows.getChildAt(0).performClick()
        AppLauncher.idle()
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.answer).visibility)

        faqChip(0, 0).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == app.getString(R.string.feedback_submitted) }
        assertTrue(stored("FeedBackAnswers").any { it["question"] == "How do I check my text?" && it["user_answer"] == "positive" })

        nav.navigateUp(); AppLauncher.idle(1000)
        click(R.id.faqsContainer)
        awaitMain { faqChip(0, 0).isSelected }
        assertFalse(faqChip(0, 1).isSelected)
    }

    @Test
    fun howToUseAndAboutShowTheirPagesInTheInputLanguage() {
        openSettings("es")
        click(R.id.howToUseContainer)
        assertEquals("file:///android_asset/how_to_use_es.html", shadowOf(view<WebView>(R.id.webview)).lastLoadedUrl)
        app.assets.open("how_to_use_es.html").close()
        activity.onBackPressedDispatcher.onBackPressed(); AppLauncher.idle(1000)
        assertEquals(R.id.settingsFragment, destination)

        click(R.id.aboutContainer)
        assertEquals("file:///android_asset/es.html", shadowOf(view<WebView>(R.id.webview)).lastLoadedUrl)
        app.assets.open("es.html").close()
    }

    @Test
    fun contactUsSendsOnlyFilledFormsWithAValidAddressAndReturnsToSettings() {
        openSettings()
        click(R.id.contactUsContainer)
        type(R.id.etName, "Ann")
        type(R.id.etEmail, "ann-at-example")
        assertFalse(view<View>(R.id.btSubmit).isEnabled)
        type(R.id.etMessage, "The app is great")
        assertTrue(view<View>(R.id.btSubmit).isEnabled)

        click(R.id.btSubmit)
        assertEquals(app.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.contactUsFragment, destination)

        type(R.id.etEmail, "ann@example.com")
        click(R.id.btSubmit)
        awaitMain { destination == R.id.settingsFragment }
        assertTrue(stored("ContactUsEmails").any { it["email"] == "ann@example.com" && it["message"] == "The app is great" })
    }

    @Test
    fun feedbackIsStoredWithItsOptionsAndTheFeedbackScreenReturnsItsChoice() {
        openSettings()
        click(R.id.feedbackContainer)
        val input = Robolectric.buildActivity(FeedbackInputActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val submit = input.findViewById<View>(R.id.btSubmit)
        assertFalse(submit.isEnabled)
        (input.findViewById<ViewGroup>(R.id.optionsGrid).getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        assertTrue(input.findViewById<View>(R.id.btSubmit).isEnabled)
        input.findViewById<EditText>(R.id.etFeedback).setText("Ads cover the results")
        input.findViewById<View>(R.id.btSubmit).performClick()
        awaitMain { input.isFinishing }
        val options = app.resources.getStringArray(R.array.feedback_options)
        assertTrue(stored("UserFeedback").any { it["text"] == "Ads cover the results" && it["options"] == "[${options[1]}]" })

        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.findViewById<View>(R.id.cardBack).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).resultCode)
        assertTrue(shadowOf(feedback).resultIntent.getBooleanExtra("key_back", false))
    }

    @Test
    fun shareSendsTheStoreLinkAndOffersContactUs() {
        launch()
        click(R.id.shareCard)
        assertEquals(R.id.shareFragment, destination)
        click(R.id.btShare)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        assertEquals("${app.getString(R.string.share_text)}\n https://play.google.com/store/apps/details?id=${app.packageName}",
            send.getStringExtra(Intent.EXTRA_TEXT))

        click(R.id.textView30)
        assertEquals(R.id.contactUsFragment, destination)
    }

    @Test
    fun aChosenFaceLeadsToTheStorePageAndNoLeadsToFeedback() {
        val like = Robolectric.buildActivity(LikeActivity::class.java,
            Intent(app, LikeActivity::class.java).putExtra("rate_source", 1)).setup().get()
        assertFalse(like.findViewById<View>(R.id.btSubmit).isEnabled)
        like.findViewById<View>(R.id.containerGood).performClick()
        assertTrue(like.findViewById<View>(R.id.btSubmit).isEnabled)
        like.findViewById<View>(R.id.btSubmit).performClick()

        val rate = Robolectric.buildActivity(RateUsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        rate.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        rate.findViewById<View>(R.id.btSubmit).performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(AppPreferences.getInstance(app).ratedFromShare)
        assertFalse(AppPreferences.getInstance(app).rateDialogEnabled)

        Robolectric.buildActivity(RateUsActivity::class.java).setup().get().findViewById<View>(R.id.btNo).performClick()
        assertEquals(FeedbackInputActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
