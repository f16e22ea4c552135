/*
 * Creates the real MainActivity under Robolectric and asks a ViewModelProvider bound to it for
 * fifteen view model classes. Each lookup must return an instance of the requested class, which
 * shows that the activity's factory can build every one of them. Preferences are reset and a
 * language is stored before the activity is created, so every run starts from the same state.
 */
package com.ralroto.checker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralroto.checker.core.presentation.PermissionDeniedDialogViewModel
import com.ralroto.checker.favorites.presentation.FavoriteViewModel
import com.ralroto.checker.ui.BaseViewModel
import com.ralroto.checker.ui.MainActivity
import com.ralroto.checker.ui.checker.CheckerViewModel
import com.ralroto.checker.ui.contact.ContactUsViewModel
import com.ralroto.checker.ui.faq.FaqViewModel
import com.ralroto.checker.ui.game.lang.EditLanguageViewModel
import com.ralroto.checker.ui.game.quiz.GameQuestionsViewModel
import com.ralroto.checker.ui.game.quiz.onboarding.QuizOnBoardingViewModel
import com.ralroto.checker.ui.game.spelling.VelmeTixViewModel
import com.ralroto.checker.ui.game.spelling_list.SpellingListViewModel
import com.ralroto.checker.ui.history.HistoryViewModel
import com.ralroto.checker.ui.promo.ExitHardSpellingViewModel
import com.ralroto.checker.ui.text.SuggestionsViewModel
import com.ralroto.checker.ui.text.WordsViewModel
import com.ralroto.checker.utils.SharedPrefManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DI graph, as App (HiltAppBase) builds it for the running activity. */
@RunWith(RobolectricTestRunner::class)
class DaggerAppComponentTest {
    @Test
    fun activityHiltFactoryHandsOutEachOfTheFifteenViewModelsByItsKey() {
        AppLauncher.freshPrefs()
        // The language is stored before create(), so anything the activity reads while it is being
        // created already holds "en".
        SharedPrefManager.getOrCreate(RuntimeEnvironment.getApplication()).selectedLanguage = "en"
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // Because the provider is bound to the activity, each lookup uses the activity's default
        // factory and its view model store; asking twice for one class returns the stored
        // instance.
        val viewModels = ViewModelProvider(activity)

        val classes: List<Class<out ViewModel>> = listOf(
            BaseViewModel::class.java, CheckerViewModel::class.java, ContactUsViewModel::class.java,
            EditLanguageViewModel::class.java, ExitHardSpellingViewModel::class.java, FaqViewModel::class.java,
            FavoriteViewModel::class.java, GameQuestionsViewModel::class.java, HistoryViewModel::class.java,
            PermissionDeniedDialogViewModel::class.java, QuizOnBoardingViewModel::class.java,
            VelmeTixViewModel::class.java, SpellingListViewModel::class.java, SuggestionsViewModel::class.java,
            WordsViewModel::class.java,
        )
        // The class's simple name is the assertion message, so a failing run names the view model
        // whose returned object was not of the requested type.
        for (cls in classes) assertTrue(cls.simpleName, cls.isInstance(viewModels[cls]))
    }
}
