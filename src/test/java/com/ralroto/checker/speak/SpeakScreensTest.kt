/*
 * Robolectric tests for the speak results screen, reached by navigating from home with an array of
 * words, and for the text pronunciation tab. Each test clicks through the screen with SpeakUi and
 * asserts on views, the clipboard, started intents and SharedPrefManager fields. Helpers read the
 * input field, the utterance id of the last TextToSpeech call, and the text inside the chooser
 * that a share starts. setUp resets prefs and grants RECORD_AUDIO, so mic taps go straight to the
 * recognizer unless a test denies it first. The rate-prompt test pauses and resumes the activity
 * controller that SpeakUi.home stored.
 */
package com.ralroto.checker.speak

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.AppLauncher
import com.ralroto.checker.R
import com.ralroto.checker.speak.SpeakUi.click
import com.ralroto.checker.speak.SpeakUi.current
import com.ralroto.checker.speak.SpeakUi.home
import com.ralroto.checker.speak.SpeakUi.nav
import com.ralroto.checker.speak.SpeakUi.settle
import com.ralroto.checker.ui.MainFragmentDirections
import com.ralroto.checker.ui.rate.RateUsActivity
import com.ralroto.checker.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/** The speak results screen and the pronunciation tab, with their rate prompt. */
@RunWith(RobolectricTestRunner::class)
class SpeakScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPrefManager.getOrCreate(app)
    /**
     * This is a getter on the application's ClipboardManager. Tests read it after a copy and set a
     * clip on it before an insert.
     */
    private val clipboard get() = app.getSystemService(ClipboardManager::class.java)

    @Before
    fun setUp() {
        AppLauncher.freshPrefs()
        // The microphone is granted by default; aDeniedMicrophoneOnTheResultsScreenGivesTheMicBack
        // overrides this with denyPermissions before it builds the screen.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * This navigates from home to speakFragment with the words as its argument. settle(2) gives
     * two seconds of real time, double the default, for the similar words and definition to load.
     */
    private fun speakResults(vararg words: String): FragmentActivity = home().also {
        nav(it).navigate(MainFragmentDirections.actionToSpeakFragment(arrayOf(*words)))
        settle(2)
    }

    private fun input(activity: Activity) = activity.findViewById<EditText>(R.id.etFirstRecognizedWord)
    /**
     * These screens pass the spoken text as the utterance id, so this returns what was last
     * spoken, or null if nothing was.
     */
    private fun spoken() = ShadowTextToSpeech.getLastParams()?.getString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID)
    /**
     * A share starts a chooser whose EXTRA_INTENT holds the send intent, and its EXTRA_TEXT is the
     * shared text. nextStartedActivity consumes that intent.
     */
    private fun shared(activity: Activity) =
        shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)

    @Test
    fun speakResultsLookTheWordUpAndTheirButtonsWork() {
        val activity = speakResults("house")
        assertEquals("house", input(activity).text.toString())
        val similar = activity.findViewById<ViewGroup>(R.id.similarGrid)
        // For "house", the first row of the similar-words grid is expected to be "household".
        assertEquals("household", (similar.getChildAt(0) as ViewGroup).findViewById<TextView>(R.id.tvSynonym).text)
        assertEquals(app.getString(R.string.definition_of_placeholder, "house"), activity.findViewById<TextView>(R.id.tvDefinitionHeader).text)

        // Copy, share and speak all act on the current input text, "house".
        click(activity, R.id.btCopy)
        assertEquals("house", clipboard.primaryClip!!.getItemAt(0).text)
        click(activity, R.id.btShare)
        assertEquals("house", shared(activity))
        click(activity, R.id.ivSpeak)
        assertEquals("house", spoken())
        // The menu button toggles the favourite, and after settling its icon is ic_favorite_24dp.
        click(activity, R.id.btMenu)
        settle()
        assertEquals(R.drawable.ic_favorite_24dp, shadowOf(activity.findViewById<ImageView>(R.id.btMenu).drawable).createdFromResId)

        // ivClose clears the field, and ivInsert then pastes the clipboard's primary clip into it.
        click(activity, R.id.ivClose)
        assertEquals("", input(activity).text.toString())
        clipboard.setPrimaryClip(ClipData.newPlainText("", "water"))
        click(activity, R.id.ivInsert)
        assertEquals("water", input(activity).text.toString())
        // Because the mic is granted in setUp, the tap starts recognition, and the first result
        // replaces the field text.
        click(activity, R.id.ivMic)
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("household")))
        settle()
        assertEquals("household", input(activity).text.toString())

        click(activity, R.id.ivEditLanguage)
        // From the results screen the language dialog opens with language_type 2, while the
        // pronunciation tab passes 1.
        assertEquals(2, nav(activity).currentBackStackEntry!!.arguments!!.getInt("language_type"))
        val list = current(activity).requireView().findViewById<RecyclerView>(R.id.rvLanguages)
        // The list is laid out by hand so its rows exist before row 1, the Spanish entry, is
        // clicked.
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(1).findViewById<TextView>(R.id.radioButton).performClick()
        // Two seconds let the dialog close and the results screen relabel tvYourLanguage with the
        // Spanish name.
        settle(2)
        assertEquals("es", prefs.inAppLanguage)
        assertEquals(app.getString(R.string.spanish), activity.findViewById<TextView>(R.id.tvYourLanguage).text)
    }

    @Test
    fun aDeniedMicrophoneOnTheResultsScreenGivesTheMicBack() {
        // Denied before the screen is built, so the mic tap asks for the permission instead of
        // starting recognition.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = speakResults("house")
        click(activity, R.id.ivMic)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle()

        // After the denial the mic button shows again and the progress card pbCard is hidden, so
        // the screen does not stay waiting.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivMic).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pbCard).visibility)
    }

    @Test
    fun englishInputShowsTheDefinitionUnderAnEnglishDisplayAndTheSpanishWordUnderASpanishOne() {
        val english = speakResults("writing")
        assertEquals("Written words or the activity of writing.", english.findViewById<TextView>(R.id.tvDefinition).text.toString())
        // isShown also needs every ancestor to be visible, not only the definition view itself.
        assertTrue(english.findViewById<View>(R.id.tvDefinition).isShown)

        // With selectedLanguage "es" and inAppLanguage "en", input is English and display is
        // Spanish, so tvDefinitionTranslation holds "casa" for "house".
        prefs.selectedLanguage = "es"
        prefs.inAppLanguage = "en"
        val spanish = speakResults("house")
        assertEquals("casa", spanish.findViewById<TextView>(R.id.tvDefinitionTranslation).text.toString())
    }

    @Test
    fun aCopyOrShareOffersTheRatingOnReturnWithinTwoMinutes() {
        val activity = speakResults("house")
        // showSessionLike must be true for the copy to set up the rating offer on return.
        prefs.showSessionLike = true
        click(activity, R.id.btCopy)
        // Pausing and resuming the stored controller stands for leaving and returning, and the
        // resume is where RateUsActivity gets started.
        SpeakUi.controller.pause().resume()
        settle()
        val rate = shadowOf(activity).nextStartedActivity
        assertEquals(RateUsActivity::class.java.name, rate.component!!.className)
        // rate_source 1 marks this copy-or-share path, against 0 for the launch-time prompt.
        assertEquals(1, rate.getIntExtra("rate_source", -1))
        // Robolectric only records started activities, so RateUsActivity is built here from the
        // captured intent to press its submit button.
        val rateUs = org.robolectric.Robolectric.buildActivity(RateUsActivity::class.java, rate).setup().get()
        click(rateUs, R.id.btSubmit)
        assertTrue(prefs.appRated && rateUs.isFinishing)

        AppLauncher.freshPrefs()
        prefs.showAppLikeCounter = 1
        // The last offer is set 3 × 60 000 = 180 000 ms ago, past two minutes (120 000 ms), so the
        // next resume starts nothing.
        prefs.showAppLikeInvoked = System.currentTimeMillis() - 3 * 60_000
        SpeakUi.controller.pause().resume()
        settle()
        // The earlier nextStartedActivity call consumed the rate intent, so null here means this
        // resume started nothing new.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * The "ja" qualifier runs the test under a Japanese locale, which the dictation language below
     * follows as "ja-JP".
     */
    @Test
    @Config(qualifiers = "ja")
    fun pronunciationTabSpeaksCopiesSharesKeepsAndTakesDictation() {
        val activity = home()
        // The tab's view id equals its destination id, so clicking that view switches to
        // textPronunciationFragment.
        click(activity, R.id.textPronunciationFragment)
        assertEquals(R.id.textPronunciationFragment, nav(activity).currentDestination?.id)
        prefs.showSessionLike = true
        input(activity).setText("ありがとう")

        // On this tab ivMic speaks the text and ivSpeak starts dictation, the reverse of the
        // results screen.
        click(activity, R.id.ivMic)
        assertEquals("ありがとう", spoken())
        click(activity, R.id.btCopy)
        assertEquals("ありがとう", clipboard.primaryClip!!.getItemAt(0).text)
        click(activity, R.id.btShare)
        assertEquals("ありがとう", shared(activity))
        // The counter is checked after both the copy and the share, and it is expected at 1, not
        // 2.
        assertEquals(1, prefs.showAppLikeCounter)
        click(activity, R.id.btMenu)
        settle()
        assertEquals(R.drawable.ic_favorite_24dp, shadowOf(activity.findViewById<ImageView>(R.id.btMenu).drawable).createdFromResId)

        click(activity, R.id.ivClose)
        assertEquals("", input(activity).text.toString())
        clipboard.setPrimaryClip(ClipData.newPlainText("", "こんにちは"))
        click(activity, R.id.ivInsert)
        assertEquals("こんにちは", input(activity).text.toString())
        click(activity, R.id.ivSpeak)
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("ja-JP", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("さようなら")))
        settle()
        assertEquals("さようなら", input(activity).text.toString())
        click(activity, R.id.ivEditLanguage)
        // The pronunciation tab opens the language dialog with language_type 1.
        assertEquals(1, nav(activity).currentBackStackEntry!!.arguments!!.getInt("language_type"))
    }
}
