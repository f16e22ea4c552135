/*
 * Robolectric tests for the type tab. setUp points ChatApiProvider at a local
 * ChatCompletionsServer through a system property, launches the app, selects the checker tab and
 * waits for its input field. check() sets the text, taps btCheck and polls until the progress bar
 * pb is gone. rows() forces a layout of the suggestions list so its rows can be read, and
 * coloured() returns the spans of one colour in the field as start-to-end pairs. The server is
 * stopped after each test, and the failure test stops it early so the request fails.
 */
package com.ralroto.checker.ui.checker

import android.content.ClipData
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import chat.ChatCompletionsServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralroto.checker.AppLauncher
import com.ralroto.checker.R
import com.ralroto.checker.ui.MainActivity
import network.ChatApiProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The type tab: check typed text against the chat stand-in and work through its mistakes. */
@RunWith(RobolectricTestRunner::class)
class CheckerTest {
    private lateinit var activity: MainActivity
    private val screen get() = activity.window.decorView
    private val field get() = screen.findViewById<EditText>(R.id.etFirstRecognizedWord)

    @Before
    fun openTypeTab() {
        AppLauncher.freshPrefs()
        // The URL is set before launch so the app's chat client talks to the local server that
        // start() returns.
        System.setProperty(ChatApiProvider.URL_SETTING, ChatCompletionsServer.start())
        activity = AppLauncher.launch().get() as MainActivity
        // Selecting the bottom-nav item navigates to checkerFragment2, whose field appears
        // asynchronously.
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.checkerFragment2
        waitFor { screen.findViewById<View>(R.id.etFirstRecognizedWord) != null }
        AppLauncher.idle(1000)
    }

    @After
    fun stopServer() = ChatCompletionsServer.stop()

    private fun waitFor(done: () -> Boolean) {
        // This polls up to 300 times, each round idling 50 ms of looper time and sleeping 20 ms of
        // real time, then fails with "timed out".
        repeat(300) { if (done()) return; AppLauncher.idle(50); Thread.sleep(20) }
        error("timed out")
    }

    private fun click(id: Int) {
        screen.findViewById<View>(id).performClick()
        AppLauncher.idle(500)
    }

    private fun check(text: String) {
        field.setText(text)
        click(R.id.btCheck)
        // pb going GONE marks the end of a check, whether it succeeds or fails;
        // aServerFailureIsReportedAsANetworkError relies on this too.
        waitFor { screen.findViewById<View>(R.id.pb).visibility == View.GONE }
        AppLauncher.idle(1000)
    }

    /** The list's rows: each mistake, then its suggestions. */
    private fun rows(): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.rvSuggestions)
        // measure(0, 0) passes unspecified specs, and the 5000 px tall layout binds every row;
        // rows beyond that height would be missing.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Mistake rows have tvMisspelledWord and suggestion rows have textView34, so label reads
     * whichever one the row holds.
     */
    private fun View.label() = (findViewById<TextView>(R.id.tvMisspelledWord) ?: findViewById(R.id.textView34)).text.toString()

    /**
     * Spans are compared by resolved colour value, so any ForegroundColorSpan with that colour
     * counts.
     */
    private fun coloured(color: Int): List<Pair<Int, Int>> {
        val text = field.text as Spanned
        return text.getSpans(0, text.length, ForegroundColorSpan::class.java)
            .filter { it.foregroundColor == ContextCompat.getColor(activity, color) }
            .map { text.getSpanStart(it) to text.getSpanEnd(it) }
    }

    private fun accept(suggestion: String) {
        // The first row whose label matches is used, and clicking its linearLayout8 accepts that
        // suggestion.
        rows().first { it.label() == suggestion }.findViewById<View>(R.id.linearLayout8).performClick()
        AppLauncher.idle(1000)
    }

    @Test
    fun checkListsEachMistakeWithItsSuggestionsAndHighlightsIt() {
        // "ther" is also the start of "there": only the word on its own is the mistake.
        check("Teh way there is ther way")

        // Each mistake is followed by its suggestion. "ther" spans offsets 17 to 21, while "there"
        // at 8 to 13 is not marked.
        assertEquals(listOf("Teh", "The", "ther", "the"), rows().map { it.label() })
        assertEquals(listOf(0 to 3, 17 to 21), coloured(R.color.wrong))
        assertEquals("2", screen.findViewById<TextView>(R.id.tvMistakes).text.toString())
        // Pronounce stays disabled while the two mistakes remain.
        assertFalse(screen.findViewById<View>(R.id.btPronounce).isEnabled)
    }

    @Test
    fun acceptingASuggestionRewritesTheTextAndRecoloursIt() {
        check("I beleive this is teh way")
        accept("believe")

        // "beleive" and "believe" are both 7 letters, so the later offsets do not move.
        assertEquals("I believe this is teh way", field.text.toString())
        // "believe" spans 2 to 9 and turns to the correct colour, while "teh" at 18 to 21 stays
        // wrong.
        assertEquals(listOf(2 to 9), coloured(R.color.correct))
        assertEquals(listOf(18 to 21), coloured(R.color.wrong))
        // The accepted mistake and its suggestion drop out, leaving only "teh" and "the".
        assertEquals(listOf("teh", "the"), rows().map { it.label() })
    }

    @Test
    fun favouritingWaitsUntilEveryMistakeIsAccepted() {
        check("I beleive this is teh way")
        click(R.id.btToggleFavorite)
        assertEquals(activity.getString(R.string.err_favorite_with_mistakes), ShadowToast.getTextOfLatestToast())

        accept("believe")
        accept("the")
        click(R.id.btToggleFavorite)
        // Adding the favourite may finish after the click's idle, so the test waits for its toast.
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.add_item_to_favorite_text) }
        assertTrue(screen.findViewById<View>(R.id.btPronounce).isEnabled)
    }

    @Test
    fun acceptAllTakesEverySuggestionAndDeselectAllPutsTheMistakesBack() {
        check("We wil go to scool tomorow")
        // confirm taps btAcceptAll and then the positive button of the latest AlertDialog; the
        // same button label toggles between accept and deselect.
        fun confirm() {
            click(R.id.btAcceptAll)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppLauncher.idle(1000)
        }

        confirm()
        // Both rebuilds leave a space after the last word.
        assertEquals("We will go to school tomorrow", field.text.toString().trim())
        assertEquals("0", screen.findViewById<TextView>(R.id.tvMistakes).text.toString())
        // With every suggestion accepted, the count is 0 and textView39 switches to the
        // deselect_all text.
        assertEquals(activity.getString(R.string.deselect_all), screen.findViewById<TextView>(R.id.textView39).text.toString())
        confirm()
        // Deselecting restores every original misspelling.
        assertEquals("We wil go to scool tomorow", field.text.toString().trim())
        assertEquals(activity.getString(R.string.accept_all), screen.findViewById<TextView>(R.id.textView39).text.toString())
    }

    @Test
    fun pastingMoreThan5000CharactersIsRefused() {
        // 5001 characters is one over the limit of 5000 that appears in the error toast.
        activity.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", "a".repeat(5001)))
        click(R.id.ivInsert)

        assertEquals(activity.getString(R.string.err_text_too_long_letters, 5000), ShadowToast.getTextOfLatestToast())
        // Nothing of the refused clip is pasted into the field.
        assertEquals("", field.text.toString())
    }

    @Test
    fun aReplyOfEmptyMeansNoMistakesAndEnablesPronounce() {
        check("I beleive this is teh way")
        // A second check on correct text replaces the rows left from the first check with none.
        check("this is the way")

        assertTrue(rows().isEmpty())
        assertEquals("0", screen.findViewById<TextView>(R.id.tvMistakes).text.toString())
        assertTrue(screen.findViewById<View>(R.id.btPronounce).isEnabled)
    }

    @Test
    fun aServerFailureIsReportedAsANetworkError() {
        // With the server stopped before the check, the request fails.
        ChatCompletionsServer.stop()
        check("I beleive this is teh way")

        // The checker is the nav host's primary navigation fragment, and its view model's message
        // LiveData holds the error.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
            .childFragmentManager.primaryNavigationFragment as CheckerFragment
        assertEquals(activity.getString(R.string.err_network), fragment.checkerViewModel.getMessageLiveData().value)
        // The hint switches to err_hint_checker, and no rows are shown.
        assertEquals(activity.getString(R.string.err_hint_checker), screen.findViewById<TextView>(R.id.tvLangHint).text.toString())
        assertTrue(rows().isEmpty())
    }
}
