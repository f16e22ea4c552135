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
import com.ralroto.checker.ui.promo.ExitHardSpellingFragmentInjector;
import com.ralroto.checker.ui.text.SuggestionDetailsFragmentInjector;
import com.ralroto.checker.ui.text.SuggestionsFragmentInjector;

import favoritedialogs.FilterFavoritesDialogInjector;
import favoritedialogs.RemoveAllFavoritesDialogInjector;
import favoritedialogs.RemoveFavoriteDialogInjector;
import permission.PermissionDeniedDialogInjector;
import pronunciation.TextPronunciationFragmentInjector;
import speak.SpeakInjector;
import spellcheck.CheckerFragmentInjector;
import spellinglist.HardVelmeTixFragmentInjector;
import suggestiondialogs.SuggestionDetailsDialogInjector;

/**
 * Every fragment and dialog shares this one fragment component type. Adding a screen means listing
 * its injector interface here. FragmentComponentImpl must then gain a matching inject method, even
 * an empty one, or the class will not compile. The package of an injector interface need not match
 * the package of the screen it serves.
 */
public abstract class FragmentInjectorBase implements PermissionDeniedDialogInjector, FavoriteFragmentInjector, FilterFavoritesDialogInjector, RemoveAllFavoritesDialogInjector, RemoveFavoriteDialogInjector, CheckerFragmentInjector, ContactUsFragmentInjector, FaqFragmentInjector, EditLanguageFragmentInjector, GameFragmentInjector, QuizOnBoardingFragmentInjector, VelmeTixFragmentInjector, HardVelmeTixFragmentInjector, ClearHistoryDialogInjector, HistoryFragmentInjector, ExitHardSpellingFragmentInjector, TextPronunciationFragmentInjector, SpeakInjector, SuggestionDetailsFragmentInjector, SuggestionsFragmentInjector, SuggestionDetailsDialogInjector, ee.c_2, ie.a_2.b_2, le.a_2 {
}
