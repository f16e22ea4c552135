/*
 * Combines the per-fragment and per-dialog injector interfaces with Hilt's fragment component and
 * fragment entry point into one type. FragmentComponentImpl extends it, so a single fragment
 * component serves every listed fragment and dialog, and fragments obtain view model factories
 * through the entry point, which delegates to their activity.
 */
package app.di;

import com.ralroto.checker.favorites.presentation.FavoriteFragmentInjector;
import com.ralroto.checker.ui.contact.ContactUsFragmentInjector;
import com.ralroto.checker.ui.faq.FaqFragmentInjector;
import com.ralroto.checker.ui.game.lang.EditLanguageFragmentInjector;
import com.ralroto.checker.ui.game.quiz.GameFragmentInjector;
import com.ralroto.checker.ui.game.quiz.onboarding.QuizOnBoardingFragmentInjector;
import com.ralroto.checker.ui.game.spelling.VelmeTixFragmentInjector;
import com.ralroto.checker.ui.history.ClearHistoryDialogInjector;
import com.ralroto.checker.ui.history.HistoryFragmentInjector;
import com.ralroto.checker.ui.promo.ExitHardSpellingInjector;
import com.ralroto.checker.ui.text.SuggestionDetailsInjector;
import com.ralroto.checker.ui.text.SuggestionsInjector;

import v3.FilterFavoritesDialogInjector;
import v3.RemoveAllFavoritesDialogInjector;
import v3.RemoveFavoriteDialogInjector;
import injection.DialogInjector;
import pronunciationinjection.TextPronunciationInjector;
import speakinjection.SpeakInjector;
import di.CheckerFragmentInjector;
import injectors.HardSpellingGameFragmentInjector;
import suggestiondialogs.SuggestionDetailsDialogInjector;

/**
 * A concrete subclass has to supply any abstract inject method these interfaces declare, so adding
 * an interface here means adding its method in FragmentComponentImpl; GameFragment and
 * SuggestionDetailsDialog are the targets whose inject sets fields.
 */
public abstract class FragmentInjectorBase implements DialogInjector, FavoriteFragmentInjector, FilterFavoritesDialogInjector, RemoveAllFavoritesDialogInjector, RemoveFavoriteDialogInjector, CheckerFragmentInjector, ContactUsFragmentInjector, FaqFragmentInjector, EditLanguageFragmentInjector, GameFragmentInjector, QuizOnBoardingFragmentInjector, VelmeTixFragmentInjector, HardSpellingGameFragmentInjector, ClearHistoryDialogInjector, HistoryFragmentInjector, ExitHardSpellingInjector, TextPronunciationInjector, SpeakInjector, SuggestionDetailsInjector, SuggestionsInjector, SuggestionDetailsDialogInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
