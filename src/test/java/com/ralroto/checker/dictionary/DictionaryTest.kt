/*
 * Launches the app on seeded data and works through the dictionary tab, the word details dialog,
 * history and favourites, checking what each button leaves behind. Results are read from the
 * clipboard, the last speech parameters, the started share intent, toasts and the app database.
 * Much of the work finishes on background threads, so waitFor repeatedly idles the looper and
 * sleeps until a condition holds; helpers lay out RecyclerViews by hand so their children exist.
 * The shared speech engine is reported ready through its shadow before any speaking step, because
 * nothing else reports it ready.
 */
package com.ralroto.checker.dictionary

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralroto.checker.AppLauncher
import com.ralroto.checker.R
import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.ui.spelling.SpellingViewModel
import com.ralroto.checker.ui.text.SuggestionDetailsDirections
import com.ralroto.checker.ui.text.SuggestionDetailsFragment
import com.ralroto.checker.utils.SharedPrefManager
import favorite.model.FavoriteWordEntity
import kotlinx.coroutines.runBlocking
import modules.AppDatabaseProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** The dictionary tab, its details dialog, history and favourites, run from the app's start on seeded data. */
@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so seeding tests get the database before start(); the tests then read through the same
     * provider as the app.
     */
    private val db by lazy { AppDatabaseProvider.provideAppDatabase(app) }
    private lateinit var activity: FragmentActivity
    /**
     * Kept so the rotation test can recreate the activity and fetch the new instance.
     */
    private lateinit var controller: ActivityController<out Activity>

    @Before
    fun setUp() = AppLauncher.freshPrefs()

    private fun start(language: String = "en") {
        // Stored before launch, so the app starts in the requested language.
        SharedPrefManager.getOrCreate(app).selectedLanguage = language
        controller = AppLauncher.launch()
        activity = controller.get() as FragmentActivity
    }

    /** Lets the main looper and the app's background work (Room, the Firestore stand-in) run until [cond] holds. */
    private fun waitFor(what: String, cond: () -> Boolean) {
        // Any exception from the condition counts as "not yet", such as a view that is still
        // missing or a null adapter. It tries 100 times, about 13 s in all, before failing with
        // the label.
        repeat(100) { if (runCatching(cond).getOrDefault(false)) return; AppLauncher.idle(100); Thread.sleep(30) }
        error("timed out waiting for $what")
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun clipboard() = app.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString()
    /**
     * The tests compare the utterance id with the word, so they rely on the app using the spoken
     * text as the id.
     */
    private fun spoken() = ShadowTextToSpeech.getLastParams()?.getString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID)
    /**
     * nextStartedActivity removes the intent it returns, so each share is read once; the text
     * comes from the chooser's wrapped intent.
     */
    private fun shared() = shadowOf(app).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
    /**
     * Measures and lays the list out at 1080 by 4000 px, so rows exist as children for getChildAt
     * without drawing.
     */
    private fun list(id: Int) = view<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).text(id) }
    private fun favourites() = runBlocking { db.favoriteWordDao().getAll() }.map { it.text to it.source }
    /** The screens' shared speech model, its engines made (500 ms after it) and reported ready. */
    private fun ttsReady() {
        // The model is scoped to the main nav graph's entry, so every screen in that graph shares
        // this one instance.
        val speech = ViewModelProvider(Navigation.findNavController(activity, R.id.nav_host)
            .getViewModelStoreOwner(R.id.nav_graph_main))[SpellingViewModel::class.java]
        val engine = SpellingViewModel::class.java.getDeclaredField("ttsPrimary").apply { isAccessible = true }
        waitFor("speech engines") { engine.get(speech) != null }
        shadowOf(engine.get(speech) as TextToSpeech).onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    /**
     * Firing the search action sends the typed text as a search; an empty query just opens the
     * tab.
     */
    private fun searchInDictionaryTab(query: String) {
        view<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.suggestionsFragment
        waitFor("the dictionary tab") { view<View>(R.id.edSearch) != null }
        view<EditText>(R.id.edSearch).setText(query)
        view<EditText>(R.id.edSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun openFromHome(tile: Int, listId: Int, size: Int): RecyclerView {
        waitFor("home") { view<View>(tile) != null }
        view<View>(tile).performClick()
        // Waits on the adapter's count rather than laid-out rows; list() then lays them out for
        // reading.
        waitFor("the list") { view<RecyclerView>(listId).adapter!!.itemCount == size }
        return list(listId)
    }

    @Test
    fun englishSearchListsPrefixChipsAndTheFirstChipTapShowsTheWordAndSavesItToHistory() {
        start()
        searchInDictionaryTab("App")
        waitFor("chips") { view<RecyclerView>(R.id.rvSuggestions).adapter!!.itemCount == 4 }
        val chips = list(R.id.rvSuggestions)
        // A lowercase "App" prefix gives four chips, sorted alphabetically.
        assertEquals(listOf("appear", "apple", "application", "apply"), chips.texts(R.id.tvWord))

        chips.getChildAt(1).performClick()
        waitFor("the definition") { view<View>(R.id.layoutWordDetails).visibility == View.VISIBLE }
        val details = view<View>(R.id.layoutWordDetails)
        // The details panel shows the word with a capital first letter, though the chip was
        // lowercase.
        assertEquals("Apple", details.text(R.id.tvSearchedWord))
        assertEquals("a round fruit with red or green skin and firm white flesh", details.text(R.id.tvDefinition))
        assertEquals("noun", details.text(R.id.tvPartOfSpeech))
        assertEquals("She ate an apple for lunch.", details.text(R.id.tvExamples))
        // The history row is written in the background, and its description must equal the
        // definition shown.
        waitFor("the history row") { runBlocking { db.wordDao().findByWord("apple") }?.description == details.text(R.id.tvDefinition) }
    }

    @Test
    fun saveOnTheDetailsPanelAddsTheShownWordWithItsDefinitionToDictionaryFavourites() {
        start()
        searchInDictionaryTab("writ")
        waitFor("chips") { list(R.id.rvSuggestions).texts(R.id.tvWord).contains("writer") }
        val chips = list(R.id.rvSuggestions)
        chips.getChildAt(chips.texts(R.id.tvWord).indexOf("writer")).performClick()
        waitFor("the definition") { view<View>(R.id.layoutWordDetails).text(R.id.tvSearchedWord) == "Writer" }

        view<View>(R.id.btFavorites).performClick()
        // Saving from the dictionary panel stores the word as shown, with source 2.
        waitFor("the favourite") { favourites() == listOf("Writer" to 2) }
        assertEquals("a person who writes books or articles", runBlocking { db.favoriteWordDao().getAll() }.single().description)
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.add_item_to_favorite_text) }
    }

    @Test
    @Config(qualifiers = "es")
    fun nonEnglishSearchListsTranslationsAndEachRowButtonDoesItsOwnJob() {
        start("es")
        searchInDictionaryTab("apple")
        waitFor("translations") { view<RecyclerView>(R.id.rvSuggestionsNonEnglish).adapter!!.itemCount > 0 }
        val row = list(R.id.rvSuggestionsNonEnglish).getChildAt(0)
        // Each row pairs the Spanish translation with the English word.
        assertEquals("manzana" to "apple", row.text(R.id.tvWordTitle) to row.text(R.id.tvWordTitle2))
        ttsReady()

        row.findViewById<View>(R.id.ivSpeaker).performClick()
        // The first speaker speaks the English word and leaves the clipboard empty.
        assertEquals("apple" to null, spoken() to clipboard())
        row.findViewById<View>(R.id.ivCopy).performClick()
        assertEquals("apple", clipboard())
        row.findViewById<View>(R.id.ivShare).performClick()
        // The first row's share sends the Spanish word; after it, showSessionLike is false.
        waitFor("the share sheet") { shared() == "manzana" }
        assertFalse(SharedPrefManager.getOrCreate(app).showSessionLike)
        row.findViewById<View>(R.id.ivSpeaker2).performClick()
        assertEquals("manzana", spoken())
        row.findViewById<View>(R.id.ivCopy2).performClick()
        assertEquals("manzana", clipboard())
        row.findViewById<View>(R.id.ivShare2).performClick()
        waitFor("the second share sheet") { shared() == "manzana" }

        row.performClick()
        // Tapping the row itself opens the English entry in the details panel.
        waitFor("the English entry") { view<View>(R.id.layoutWordDetails).text(R.id.tvSearchedWord) == "Apple" }
    }

    @Test
    fun detailsDialogGetsItsWordAndCopiesSharesFavouritesSpeaksAndCloses() {
        start()
        // An empty search only opens the dictionary tab, so the dialog has a host to be navigated
        // from.
        searchInDictionaryTab("")
        Navigation.findNavController(activity, R.id.nav_host).navigate(SuggestionDetailsDirections
            .toSuggestionDetailsDialog(WordEntity(text = "apple", en = "apple", description = "A fruit")))
        waitFor("the word") { ShadowDialog.getLatestDialog().window!!.decorView.text(R.id.tvSuggestionDetailsTitle) == "apple" }
        val dialog = ShadowDialog.getLatestDialog()

        dialog.findViewById<View>(R.id.copy).performClick()
        assertEquals("apple", clipboard())
        dialog.findViewById<View>(R.id.share).performClick()
        assertEquals("apple", shared())
        val prefs = SharedPrefManager.getOrCreate(app)
        // One share leaves showSessionLike false and counts 1 on showAppLikeCounter.
        assertEquals(false to 1, prefs.showSessionLike to prefs.showAppLikeCounter)
        dialog.findViewById<View>(R.id.btMenu).performClick()
        // The dialog's menu button stores the word as a favourite with source 2.
        waitFor("the favourite") { favourites() == listOf("apple" to 2) }
        ttsReady()
        dialog.findViewById<View>(R.id.ivSpeak).performClick()
        assertEquals("apple", spoken())
        dialog.findViewById<View>(R.id.ivClose).performClick()
        AppLauncher.idle()
        assertFalse(dialog.isShowing)

        val page = SuggestionDetailsFragment().apply { arguments = SuggestionDetailsDirections
            .toSuggestionDetailsDialog(WordEntity(text = "pear", en = "pear")).arguments }
        // The same fragment, added without navigation and committed at once, still reads its title
        // from the generated arguments.
        activity.supportFragmentManager.beginTransaction().add(page, null).commitNow()
        assertEquals("pear", page.requireView().text(R.id.tvSuggestionDetailsTitle))
    }

    @Test
    fun historyShowsDatesOnceAndItsMenuFavouritesUnfavouritesRemovesAndClearsAll() {
        runBlocking {
            for ((word, date) in listOf("water" to "01/01/2024", "book" to "01/02/2024", "apple" to "01/02/2024"))
                db.wordDao().insert(WordEntity(text = word, description = "$word words", timeStamp = date))
        }
        start()
        var rows = openFromHome(R.id.historyContainer, R.id.rv_favorites, 3)
        // An empty string marks a row whose date label is hidden, because the row above shows the
        // same date.
        fun dates() = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvHistoryDate).run { if (isShown) text else "" } }
        assertEquals(listOf("apple", "book", "water"), rows.texts(R.id.tvWord))
        // Rows are newest first, and a date appears only on the first row that has it.
        assertEquals(listOf("01/02/2024", "", "01/01/2024"), dates())
        fun menu(row: Int, item: Int) {
            rows.getChildAt(row).findViewById<View>(R.id.ivShare).performClick()
            // The popup content is either the list itself or a view holding android.R.id.list.
            val popup = shadowOf(app).latestPopupWindow.contentView.let { it as? ListView ?: it.findViewById(android.R.id.list) }
            popup.performItemClick(null, item, 0)
            AppLauncher.idle()
        }

        rows.getChildAt(0).performClick()
        assertEquals("apple words", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDescriptionText).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // Popup positions: 1 copies, 2 favourites (or asks before unfavouriting), and 3 removes
        // after a confirmation.
        menu(0, 1)
        assertEquals("apple", clipboard())
        menu(0, 2)
        // Favouriting from history stores source 0 and also sets the history row's heart.
        waitFor("the favourite") { favourites() == listOf("apple" to 0) }
        waitFor("the heart") { runBlocking { db.wordDao().findByWord("apple") }!!.favorite }
        menu(0, 2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the unfavourite") { favourites().isEmpty() }

        menu(0, 3)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        waitFor("the removal") { view<RecyclerView>(R.id.rv_favorites).adapter!!.itemCount == 2 }
        rows = list(R.id.rv_favorites)
        // Once the first row is removed, each remaining row is first of its date, so both dates
        // show.
        assertEquals(listOf("01/02/2024", "01/01/2024"), dates())

        view<View>(R.id.btn_remove_all).performClick()
        AppLauncher.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        waitFor("the empty history") { view<View>(R.id.tvNoItems).isShown }
        // Clearing history keeps all three rows in the table and marks each one removed.
        assertEquals(listOf(true, true, true), runBlocking { db.wordDao().getAllWords() }.map { it.removed })
    }

    @Test
    fun favouritesFilterBySourceSpeakCopyRemoveOneAndAllAndLeadToTheDictionary() {
        runBlocking {
            for ((word, source) in listOf("apple" to 0, "book" to 2, "water" to 3))
                db.favoriteWordDao().insert(FavoriteWordEntity(source = source, text = word, language = "en", description = "", transcription = ""))
        }
        start()
        val rows = openFromHome(R.id.favoritesContainer, R.id.rv_favorites, 3)
        assertEquals(listOf("apple", "book", "water"), rows.texts(R.id.tvWord))

        view<View>(R.id.btn_filters).performClick()
        AppLauncher.idle()
        val filters = ShadowDialog.getLatestDialog()
        filters.findViewById<View>(R.id.cb_filter_dictionary).performClick()
        // With the dictionary filter checked, only the source-2 favourite stays listed.
        waitFor("the dictionary favourites") { list(R.id.rv_favorites).texts(R.id.tvWord) == listOf("book") }
        filters.findViewById<View>(R.id.cb_filter_dictionary).performClick()
        filters.dismiss()
        // Unchecking the filter again brings back all three favourites.
        waitFor("every favourite") { list(R.id.rv_favorites).childCount == 3 }

        ttsReady()
        list(R.id.rv_favorites).getChildAt(2).performClick()
        assertEquals("water", spoken())
        list(R.id.rv_favorites).getChildAt(1).findViewById<View>(R.id.btMenu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.action_copy))
        assertEquals("book", clipboard())

        list(R.id.rv_favorites).getChildAt(0).findViewById<View>(R.id.btFavorite).performClick()
        AppLauncher.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_remove).performClick()
        // The heart on row 0 asks first; confirming deletes only apple.
        waitFor("the removal") { favourites() == listOf("book" to 2, "water" to 3) }
        waitFor("the shorter list") { list(R.id.rv_favorites).texts(R.id.tvWord) == listOf("book", "water") }

        view<View>(R.id.btn_remove_all).performClick()
        AppLauncher.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_remove).performClick()
        waitFor("no favourites") { favourites().isEmpty() && view<View>(R.id.no_favourite_words_group).isShown }

        view<View>(R.id.button_to_dictionary).performClick()
        AppLauncher.idle()
        // The empty-state button leads to the dictionary tab.
        assertEquals(R.id.suggestionsFragment, Navigation.findNavController(activity, R.id.nav_host).currentDestination?.id)
    }

    @Test
    fun turningTheScreenWithARemoveAllConfirmationOpenClosesItAndKeepsTheScreen() {
        runBlocking {
            db.wordDao().insert(WordEntity(text = "water", timeStamp = "01/01/2024"))
            db.favoriteWordDao().insert(FavoriteWordEntity(source = 0, text = "apple", language = "en", description = "", transcription = ""))
        }
        start()
        fun turnWithRemoveAllOpen(destination: Int) {
            view<View>(R.id.btn_remove_all).performClick()
            AppLauncher.idle()
            // Recreating the activity with the confirmation open replaces the activity, so the
            // helper fetches the new instance before checking.
            controller.recreate()
            activity = controller.get() as FragmentActivity
            AppLauncher.idle(1000)
            assertEquals(destination, Navigation.findNavController(activity, R.id.nav_host).currentDestination?.id)
            // After recreation the screen is the same, the confirmation is gone, and nothing has
            // been cleared.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }

        openFromHome(R.id.historyContainer, R.id.rv_favorites, 1)
        turnWithRemoveAllOpen(R.id.historyFragment)
        // Returns home, so the next helper call finds the favourites tile.
        Navigation.findNavController(activity, R.id.nav_host).popBackStack()
        openFromHome(R.id.favoritesContainer, R.id.rv_favorites, 1)
        turnWithRemoveAllOpen(R.id.favoriteFragment)
        assertEquals(listOf("apple" to 0), favourites())
        assertEquals(listOf("apple"), list(R.id.rv_favorites).texts(R.id.tvWord))
    }
}
