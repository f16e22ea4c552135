/*
 * Drives the launched MainActivity through the games: the game list tab, the daily three-question
 * quiz, the hard-spelling week and its practice list, the language box, the spoken word list, and
 * the coin dialogs. Each test starts from fresh preferences with the home screen laid out and its
 * notification prompt closed. It then navigates by destination id or by clicking views, and
 * advances the main looper through AppLauncher.idle. It checks the results against the nav
 * controller, toasts, the games' shared preferences, the spelling database and Parse queries.
 * Helper properties resolve views and the nav controller again on every use, because screens
 * replace their views as navigation moves on.
 */
package com.ralroto.checker

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.parse.ParseObject
import com.parse.ParseQuery
import com.ralroto.checker.models.Spelling
import com.ralroto.checker.ui.MainActivity
import com.ralroto.checker.ui.spelling.SpellingViewModel
import com.ralroto.checker.utils.AppPreferences
import com.ralroto.checker.utils.SharedPrefManager
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import modules.HardSpellingGameDatabaseProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The game list, the daily quiz, the hard-spelling week and its lists, and the coins, from the running app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class GamesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    /**
     * This is a getter, so it always resolves the controller of the current activity's nav host.
     */
    private val nav get() = Navigation.findNavController(activity, R.id.nav_host)
    /**
     * The id of the shown destination, or null when there is none; the tests compare it with R.id
     * destination values.
     */
    private val destination get() = nav.currentDestination?.id
    /**
     * The preferences file named after the package; the quiz and language keys that the tests
     * write or read directly live here.
     */
    private val gamesPrefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    @Before
    fun start() {
        // Preferences are cleared before launch, so the quiz starts at index 0 with no onboarding
        // done, no last quiz date and no coins.
        AppLauncher.freshPrefs()
        activity = AppLauncher.launch().get() as MainActivity
        // The home screen's notification prompt (not a game), shown once home is laid out, is
        // closed as a user would.
        val home = host.childFragmentManager.fragments.last()
        // The prompt only appears once home is laid out, so the test waits for the game card
        // before it looks for the dialog.
        waitFor { home.view?.findViewById<View>(R.id.gameContainerCard) != null }
        AppLauncher.idle()
        (home.childFragmentManager.findFragmentByTag("NotificationPermissionDialog") as DialogFragment?)?.dismissNow()
    }

    private val spellingDb by lazy { HardSpellingGameDatabaseProvider.provideHardVelmeTixDatabase(app) }
    private val spellings get() = spellingDb.getHardSpellingDao()
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
    /**
     * The day of the month for each weekday, Monday to Sunday, of the current week. If today is a
     * Wednesday that is day 15, this gives 13 to 19. Near a month's end the numbers wrap, for
     * example 29, 30, 31, 1, 2, 3, 4.
     */
    private val week = (1..7).map { LocalDateTime.now().with(DayOfWeek.of(it)).dayOfMonth }

    @After
    fun closeDb() = spellingDb.close()

    /**
     * Checks first, so a condition that already holds returns at once. Otherwise it sleeps 10 ms
     * and idles the app up to 200 times, then fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(10)
            AppLauncher.idle(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * Navigates straight to a destination id without the UI, then idles long enough for the new
     * screen to be created.
     */
    private fun open(id: Int) {
        nav.navigate(id)
        AppLauncher.idle(500)
    }

    private fun rows(): RecyclerView = activity.findViewById(R.id.rvList)

    /**
     * Waits for the three question rows. Word i then picks the radio button, among the four in row
     * i, whose text equals it exactly, so the words must follow the question order. If no option
     * matches, first() throws.
     */
    private fun answer(vararg words: String) {
        waitFor { rows().childCount == 3 }
        words.forEachIndexed { i, word ->
            val row = rows().findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup
            listOf(R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4).map { row.findViewById<RadioButton>(it) }
                .first { it.text == word }.performClick()
        }
        AppLauncher.idle()
    }

    /**
     * The same button checks the answers and, once a result is shown, moves on; the tests press it
     * a second time to leave the result.
     */
    private fun submit() {
        activity.findViewById<View>(R.id.btCheck).performClick()
        AppLauncher.idle(500)
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun gameListTabListsTheDaysAFutureDayToastsAndTodayOpensItsQuiz() {
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.gameListFragment
        AppLauncher.idle(500)
        // It waits for all 33 items and for row 1's item view to have children, because the click
        // below goes to that first child.
        waitFor { rows().adapter?.itemCount == 33 && rows().findViewHolderForAdapterPosition(1)?.itemView?.let { (it as ViewGroup).childCount > 0 } == true }

        // Row 1 is a day after today, so the tap only shows the "not available yet" toast and the
        // destination does not change.
        rows().findViewHolderForAdapterPosition(1)!!.itemView.let { (it as ViewGroup).getChildAt(0).performClick() }
        assertEquals(app.getString(R.string.err_not_available_yet), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.gameListFragment, destination)

        // Row 0 is today. With no onboarding done, the quiz destination is pushed first and the
        // onboarding screen is shown on top of it.
        rows().findViewHolderForAdapterPosition(0)!!.itemView.let { (it as ViewGroup).getChildAt(0).performClick() }
        AppLauncher.idle(500)
        // The quiz opens, and a first quiz shows its onboarding first.
        assertEquals(R.id.quizOnBoardingFragment, destination)
        assertEquals(R.id.gameFragment, nav.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun dailyQuizAfterOnboardingScoresThreeAnswersAndIsDoneUntilTomorrow() {
        // Opening the quiz without finished onboarding lands on the onboarding screen; btStart
        // then moves on to the quiz.
        open(R.id.gameFragment)
        assertEquals(R.id.quizOnBoardingFragment, destination)
        activity.findViewById<View>(R.id.btStart).performClick()
        AppLauncher.idle(500)
        assertEquals(R.id.gameFragment, destination)

        answer("accommodate", "receive", "goes")
        assertTrue(activity.findViewById<View>(R.id.btCheck).isEnabled)
        submit()
        // Three right answers out of three show as 100%.
        assertEquals("100%", text(R.id.tvTotalPoints))
        assertEquals(app.getString(R.string.done), text(R.id.textView12))
        // The day is played: tomorrow brings the next three questions.
        assertEquals(1, SharedPrefManager.getOrCreate(app).requestedQuizIndex)

        // Pressing on from a completed day leads to the unavailable screen, whose system back does
        // not leave it; only its own back button returns home.
        submit()
        assertEquals(R.id.unavailableQuizFragment, destination)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.unavailableQuizFragment, destination)
        activity.findViewById<View>(R.id.btn_back).performClick()
        AppLauncher.idle(500)
        assertEquals(R.id.mainFragment, destination)
        open(R.id.gameFragment)
        // Opening the quiz again the same day goes straight to the unavailable screen.
        assertEquals(R.id.unavailableQuizFragment, destination)
    }

    @Test
    fun twoOfThreeRightIsTryAgainAndLeavesTheDayOpen() {
        // Played on the same day of last month: that does not block today.
        gamesPrefs.edit().putBoolean("key_quiz_on_boarding_done", true)
            .putString("key_last_quiz_date", LocalDateTime.now().minusMonths(1).toString()).apply()
        // Index 1 selects the second set of questions, whose right answers are not all given
        // below.
        SharedPrefManager.getOrCreate(app).requestedQuizIndex = 1
        open(R.id.gameFragment)
        assertEquals(R.id.gameFragment, destination)

        answer("definitely", "There", "necessary")
        submit()
        // Two right out of three is 2/3, shown rounded as 67%. The result is "try again", and the
        // index stays at 1, so the same questions come back.
        assertEquals("67%", text(R.id.tvTotalPoints))
        assertEquals(app.getString(R.string.try_again), text(R.id.textView12))
        assertEquals(1, SharedPrefManager.getOrCreate(app).requestedQuizIndex)
    }

    @Test
    fun tryAgainFromTheGamesTabRestartsTheQuiz() {
        gamesPrefs.edit().putBoolean("key_quiz_on_boarding_done", true).apply()
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.gameListFragment
        AppLauncher.idle(500)
        // Waits only for row 0's children, because only today's entry is tapped here.
        waitFor { rows().findViewHolderForAdapterPosition(0)?.itemView?.let { (it as ViewGroup).childCount > 0 } == true }
        rows().findViewHolderForAdapterPosition(0)!!.itemView.let { (it as ViewGroup).getChildAt(0).performClick() }
        AppLauncher.idle(500)

        answer("accommodate", "receive", "go")
        submit()
        assertEquals(app.getString(R.string.try_again), text(R.id.textView12))
        // After "try again", pressing on starts the quiz anew on the same destination, with the
        // game list still below it, rather than going to the unavailable screen.
        submit()
        assertEquals(R.id.gameFragment, destination)
        assertEquals(R.id.gameListFragment, nav.previousBackStackEntry?.destination?.id)
        answer("accommodate", "receive", "goes")
        submit()
        assertEquals("100%", text(R.id.tvTotalPoints))
    }

    @Test
    fun quizBackAsksBeforeLeaving() {
        gamesPrefs.edit().putBoolean("key_quiz_on_boarding_done", true).apply()
        open(R.id.gameFragment)
        // The toolbar's navigation icon is its first ImageButton child; a click on it stands for
        // the up arrow.
        activity.findViewById<Toolbar>(R.id.toolbar).let {
            (0 until it.childCount).map(it::getChildAt).first { v -> v is ImageButton }.performClick()
        }
        AppLauncher.idle(200)
        // The confirmation lives in the nav host's child fragment manager under this tag;
        // confirming it returns home and removes it.
        val dialog = host.childFragmentManager.findFragmentByTag("BackToHomepageDialog")!!
        dialog.requireView().findViewById<View>(R.id.confirmButton).performClick()
        AppLauncher.idle(200)
        assertEquals(R.id.mainFragment, destination)
        assertEquals(null, host.childFragmentManager.findFragmentByTag("BackToHomepageDialog"))
    }

    private fun openWeek() {
        open(R.id.velmeTixFragment)
        // The week screen has two items, and both must be laid out before the tests can click
        // views inside them.
        waitFor { rows().adapter?.itemCount == 2 && rows().childCount == 2 }
    }

    /**
     * The default view is taken again on each call, so it is the root of whichever screen is shown
     * when click runs.
     */
    private fun click(id: Int, inView: View = host.childFragmentManager.fragments.last().requireView()) {
        inView.findViewById<View>(id).performClick()
        AppLauncher.idle(500)
    }

    @Test
    fun hardSpellingWeekLoadsTheWordsDealsFiveAWeekdayAndOpensTodayOrExplainsOtherDays() {
        openWeek()
        // The first visit loads 40 words and deals 5 to each of the 7 days, so 35 get a day number
        // and 5 do not.
        assertEquals(40, runBlocking { spellings.getAll() }.size)
        week.forEach { assertEquals(5, runBlocking { spellings.getByDay(it) }.size) }

        val today = LocalDateTime.now().dayOfWeek.value
        // Always a weekday other than today: Sunday (7) when today is Monday, otherwise Monday
        // (1).
        val other = if (today == 1) 7 else 1
        // The icons iv1 to iv7 stand for Monday to Sunday, so the list index is the day value
        // minus 1.
        click(listOf(R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.iv7)[other - 1])
        assertEquals(R.id.velmeTixFragment, destination)
        // A day other than today opens the locked dialog inside the week screen's own child
        // fragment manager; confirming it closes the dialog.
        val locked = host.childFragmentManager.fragments.last().childFragmentManager.findFragmentByTag("locked_dialog") as DialogFragment
        click(R.id.confirmButton, locked.requireView())

        click(listOf(R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.iv7)[today - 1])
        assertEquals(R.id.spellingListFragment, destination)
        // The list receives its day as "day" plus today's value, for example "day3" on a
        // Wednesday.
        assertEquals("day$today", nav.currentBackStackEntry?.arguments?.getString("day"))
        waitFor { rows().childCount == 5 }
    }

    @Test
    fun aNewWeekLeavesNoWordsOnTheSameDayNumbersOfAnEarlierMonthsWeek() {
        // 101 stored words (no reload): 66 still carry this week's day numbers from a week of
        // another month.
        runBlocking {
            // Word i for i below 66 gets week[i % 7], so Monday's number gets words 0, 7, ... 63
            // (10 words). The first three day numbers get 10 words each and the others 9.
            spellings.insertAll((0 until 101).map { Spelling(text = "word$it", transcription = "", description = "", locale = "en", day = if (it < 66) week[it % 7] else null) })
        }
        openWeek()
        // Exactly 5 words per day number means every older day assignment was cleared before the
        // new week was dealt.
        week.forEach { assertEquals(5, runBlocking { spellings.getByDay(it) }.size) }
    }

    @Test
    fun practiceListMarksARightSpokenAnswerPractisedAndAWrongOneAsksAgain() {
        openWeek()
        click(R.id.btStart)
        assertEquals(R.id.spellingListFragment, destination)
        waitFor { rows().childCount == 5 }
        // Granted before any mic tap, so the tap starts speech recognition instead of asking for
        // the permission.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        fun word(i: Int) = rows().getChildAt(i).findViewById<TextView>(R.id.tvWordText).text.toString()
        // Taps row i's mic, checks that a speech recognition request was started, and sends back
        // RESULT_OK with the single heard text said.
        fun speak(i: Int, said: String) {
            click(R.id.ivMic, rows().getChildAt(i))
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(said)))
            AppLauncher.idle(500)
        }
        val first = word(0)
        // The recognizer capitalises the word it hears.
        speak(0, first.replaceFirstChar { it.uppercase() })
        // A match that differs only in case is accepted, so the word is stored as practised.
        waitFor { runBlocking { spellings.getByText(first) }!!.practiced }

        speak(1, "wrongly")
        val list = host.childFragmentManager.fragments.last()
        waitFor { list.childFragmentManager.findFragmentByTag("wrong_spelling_dialog") != null }
        // A wrong answer opens the list's wrong-spelling dialog and leaves the word not practised.
        assertFalse(runBlocking { spellings.getByText(word(1)) }!!.practiced)

        // Auto-answer submits the word itself.
        (list.requireView().findViewById<CheckBox>(R.id.cbAutoAnswer)).isChecked = true
        val third = word(2)
        click(R.id.ivMic, rows().getChildAt(2))
        // With auto-answer checked, no recognizer result is sent back, yet tapping the mic is
        // enough to mark the third word practised.
        waitFor { runBlocking { spellings.getByText(third) }!!.practiced }
    }

    @Test
    fun editLanguageStoresTheSpanishBoxAsShown() {
        open(R.id.editLanguageFragment)
        val spanish = activity.findViewById<CheckBox>(R.id.checkBox2)
        repeat(2) {
            spanish.performClick()
            // The default passed is the opposite of the box's state, so a missing key fails. The
            // two clicks check both directions, on then off or off then on.
            assertEquals(spanish.isChecked, gamesPrefs.getBoolean("key_hard_spell_game_es", !spanish.isChecked))
        }
    }

    @Test
    fun correctSpellingListSaysTheTappedWord() {
        open(R.id.correctSpellingFragment)
        val words = activity.findViewById<RecyclerView>(R.id.rvWords)
        // The spelling list shows 60 words.
        assertEquals(60, words.adapter!!.itemCount)
        // The list's speech engine reports ready (Robolectric's never does by itself).
        val model = ViewModelProvider(host.childFragmentManager.fragments.last())[SpellingViewModel::class.java]
        // Reads the private ttsDefault engine of the view model scoped to the current screen, so
        // the test can report it ready through its shadow.
        val speech = shadowOf(SpellingViewModel::class.java.getDeclaredField("ttsDefault")
            .apply { isAccessible = true }.get(model) as TextToSpeech)
        speech.onInitListener.onInit(TextToSpeech.SUCCESS)
        val row = words.getChildAt(1)
        row.performClick()
        AppLauncher.idle()
        // Tapping row 1 speaks exactly the word shown in that row.
        assertEquals(row.findViewById<TextView>(R.id.tvSpellingText).text, speech.lastSpokenText)
    }

    @Test
    fun dailyCoinBonusIsGivenOncePerDay() {
        repeat(2) {
            open(R.id.takeCoinsDialog)
            click(R.id.btn1)
        }
        val prefs = AppPreferences.getInstance(app)
        // Two claims give 5 coins, not 10, so the second tap on btn1 adds nothing.
        assertEquals(5, prefs.coins)
        // 86000 s is just under a day (86400 s), so the next bonus lies about a day ahead.
        assertTrue(prefs.nextBonusEpoch > Instant.now().plusSeconds(86000).epochSecond)
        assertEquals(R.id.takeCoinsDialog, destination)
    }

    @Test
    fun aFailedAdLeadsToFiveCoinsAndThePaidAppRequestIsSentOnce() {
        open(R.id.getCoinsDialog)
        click(R.id.btn1)
        // The ad fails to load here, so btn1 leads to the failed-ad dialog, whose own btn1 grants
        // 5 coins.
        assertEquals(R.id.failedAdDialog, destination)
        click(R.id.btn1)
        assertEquals(5, AppPreferences.getInstance(app).coins)

        // The count is taken first, because the Parse class may already hold requests from earlier
        // runs; only the difference is checked.
        val sent = ParseQuery<ParseObject>("PaidAppRequest").find().size
        open(R.id.getCoinsDialog)
        click(R.id.btn3)
        assertEquals(R.id.paidAppDialog, destination)
        click(R.id.btn1)
        assertEquals(app.getString(R.string.your_request_saved), ShadowToast.getTextOfLatestToast())
        assertEquals(sent + 1, ParseQuery<ParseObject>("PaidAppRequest").find().size)

        open(R.id.getCoinsDialog)
        click(R.id.btn3)
        // A second request only shows the "already requested" toast: no dialog opens and no object
        // is saved.
        assertEquals(app.getString(R.string.your_already_request_paid_app), ShadowToast.getTextOfLatestToast())
        assertFalse(destination == R.id.paidAppDialog)
        assertEquals(sent + 1, ParseQuery<ParseObject>("PaidAppRequest").find().size)
    }
}
