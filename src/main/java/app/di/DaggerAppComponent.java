/*
 * Builds the application's object graph as a chain of nested components. The app component holds
 * app-wide singletons, each retained component hands out activity components, activity components
 * hand out fragment components, and view model components hang off the retained level. Every level
 * keeps references to its parents and reads shared objects through them, so all levels see the
 * same singletons. Objects are made lazily by switch-based providers keyed by integer ids:
 * app-level ones are memoized with DoubleCheck, while view models are built anew on every request.
 * The one required input is the ApplicationContextModule set on the builder before build().
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ralroto.checker.App;
import com.ralroto.checker.core.data.FirestoreService;
import com.ralroto.checker.core.presentation.PermissionDeniedDialog;
import com.ralroto.checker.core.presentation.PermissionDeniedDialogViewModel;
import com.ralroto.checker.db.AppDatabase;
import com.ralroto.checker.db.HardVelmeTixDatabase;
import com.ralroto.checker.domain.checker.CheckerCloudDataSource;
import com.ralroto.checker.domain.checker.CheckerRepository;
import com.ralroto.checker.domain.persistance.ConfigSharedPref;
import com.ralroto.checker.domain.persistance.GamesSharedPref;
import com.ralroto.checker.favorites.data.FavoriteRepositoryImpl;
import com.ralroto.checker.favorites.domain.FavoriteUseCase;
import com.ralroto.checker.favorites.domain.GetUseCase;
import com.ralroto.checker.favorites.presentation.FavoriteFragment;
import com.ralroto.checker.favorites.presentation.FavoriteViewModel;
import com.ralroto.checker.favorites.presentation.FavoriteViewModelKey;
import com.ralroto.checker.favorites.presentation.dialogs.FilterFavoritesDialog;
import com.ralroto.checker.favorites.presentation.dialogs.RemoveAllFavoritesDialog;
import com.ralroto.checker.favorites.presentation.dialogs.RemoveFavoriteDialog;
import com.ralroto.checker.network.DictionaryCloudDataSource;
import com.ralroto.checker.ui.BaseViewModel;
import com.ralroto.checker.ui.BaseViewModelKey;
import com.ralroto.checker.ui.MainActivity;
import com.ralroto.checker.ui.SplashScreenActivity;
import com.ralroto.checker.ui.SplashScreenActivityMembersInjector;
import com.ralroto.checker.ui.checker.CheckerFragment;
import com.ralroto.checker.ui.checker.CheckerViewModel;
import com.ralroto.checker.ui.contact.ContactUsFragment;
import com.ralroto.checker.ui.contact.ContactUsViewModel;
import com.ralroto.checker.ui.contact.ContactUsViewModelKey;
import com.ralroto.checker.ui.faq.FaqFragment;
import com.ralroto.checker.ui.faq.FaqViewModel;
import com.ralroto.checker.ui.faq.FaqViewModelKey;
import com.ralroto.checker.ui.feedback.FeedbackActivity;
import com.ralroto.checker.ui.feedback.FeedbackInputActivity;
import com.ralroto.checker.ui.game.lang.EditLanguageFragment;
import com.ralroto.checker.ui.game.lang.EditLanguageViewModel;
import com.ralroto.checker.ui.game.lang.EditLanguageViewModelKey;
import com.ralroto.checker.ui.game.quiz.GameFragment;
import com.ralroto.checker.ui.game.quiz.GameFragmentMembersInjector;
import com.ralroto.checker.ui.game.quiz.GameQuestionsViewModel;
import com.ralroto.checker.ui.game.quiz.GameQuestionsViewModelKeyProvider;
import com.ralroto.checker.ui.game.quiz.onboarding.QuizOnBoardingFragment;
import com.ralroto.checker.ui.game.quiz.onboarding.QuizOnBoardingViewModel;
import com.ralroto.checker.ui.game.quiz.onboarding.QuizOnBoardingViewModelKeyProvider;
import com.ralroto.checker.ui.game.spelling.VelmeTixFragment;
import com.ralroto.checker.ui.game.spelling.VelmeTixViewModel;
import com.ralroto.checker.ui.game.spelling.VelmeTixViewModelKeyProvider;
import com.ralroto.checker.ui.game.spelling_list.HardVelmeTixFragment;
import com.ralroto.checker.ui.game.spelling_list.SpellingListViewModel;
import com.ralroto.checker.ui.history.ClearHistoryDialog;
import com.ralroto.checker.ui.history.HistoryFragment;
import com.ralroto.checker.ui.history.HistoryViewModel;
import com.ralroto.checker.ui.history.HistoryViewModelKeyProvider;
import com.ralroto.checker.ui.promo.ExitHardSpellingFragment;
import com.ralroto.checker.ui.promo.ExitHardSpellingViewModel;
import com.ralroto.checker.ui.promo.ExitHardSpellingViewModelKeyProvider;
import com.ralroto.checker.ui.pronunciation.TextPronunciationFragment;
import com.ralroto.checker.ui.rate.RateUsActivity;
import com.ralroto.checker.ui.recognized.SpeakFragment;
import com.ralroto.checker.ui.text.SuggestionDetailsFragment;
import com.ralroto.checker.ui.text.SuggestionsFragment;
import com.ralroto.checker.ui.text.SuggestionsViewModel;
import com.ralroto.checker.ui.text.SuggestionsViewModelKeyProvider;
import com.ralroto.checker.ui.text.WordsViewModel;
import com.ralroto.checker.ui.text.WordsViewModelKeyProvider;
import com.ralroto.checker.ui.text.dialogs.SuggestionDetailsDialog;
import com.ralroto.checker.utils.ObserveInternetConnection;
import com.ralroto.checker.utils.SharedPrefManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

import dao.FaqAnswerDao;
import dao.WordDao;
import data.WordsRepository;
import facade.FavoriteFacade;
import faq.FaqDao;
import hardspelling.HardSpellingDataSource;
import modules.AppDatabaseProvider;
import modules.CheckerCloudDataSourceProvider;
import modules.ConfigSharedPrefProvider;
import modules.FaqAnswerDaoProvider;
import modules.FavoriteDaoProvider;
import modules.GamesSharedPrefProvider;
import modules.HardSpellingDataSourceProvider;
import modules.HardSpellingGameDatabaseProvider;
import modules.ObserveInternetConnectionProvider;
import modules.SharedPrefProvider;
import modules.WordDaoProvider;
import permission.PermissionDeniedDialogViewModelKeyProvider;
import spellcheck.SpellcheckViewModelKeyProvider;
import spellinglist.SpellingListViewModelKeyProvider;
import suggestiondialogs.SuggestionDetailsDialogMembersInjector;

/**
 * The builder is the public route in; the component classes below are private and reachable only
 * through the objects that build() and the child builders return.
 */
public final class DaggerAppComponent {
  /**
   * Each call returns a fresh builder, so two builds give two independent graphs with separate
   * singleton instances.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * The constructor is private, so builder() is the way to obtain one.
   */
  public static final class AppComponentBuilder {
    /**
     * Stays null until setAppModule runs; build() rejects that state.
     */
    private ApplicationContextModule appModule;

    private AppComponentBuilder() {
    }

    /**
     * The module is the only source of the values read through provideApplication and provideContext in the switch
     * cases.
     */
    public AppComponentBuilder setAppModule(ApplicationContextModule appModule) {
      // A null module throws NullPointerException here, at the call site, instead of later inside
      // a provider.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ApplicationInjectorBase build() {
      // Throws IllegalStateException when setAppModule was never called; HiltAppBase always sets
      // it before building.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  /**
   * Holds every app-wide provider. Child components receive this object as singletonImpl and read
   * its fields directly; the fields are private but readable from the sibling nested classes
   * because they share one top-level class.
   */
  private static final class AppComponentImpl extends ApplicationInjectorBase  {
    /**
     * Passed to each SwitchingProvider so the provider can read this component's fields when its
     * get() finally runs.
     */
    private final AppComponentImpl self = this;

    /**
     * The same SharedPrefManager instance goes to SplashScreenActivity, SuggestionDetailsDialog
     * and PermissionDeniedDialogViewModel.
     */
    private Provider<SharedPrefManager> sharedPrefManager;

    /**
     * Shared by GameFragment injection and the GameQuestions and QuizOnBoarding view models.
     */
    private Provider<GamesSharedPref> gamesSharedPref;

    /**
     * Read only by BaseViewModel, view model case 0.
     */
    private Provider<ObserveInternetConnection> observeInternetConnection;

    /**
     * Wrapped by a new CheckerRepository each time createCheckerRepository runs.
     */
    private Provider<CheckerCloudDataSource> checkerCloudDataSource;

    /**
     * Read by EditLanguageViewModel and VelmeTixViewModel.
     */
    private Provider<ConfigSharedPref> configSharedPref;

    /**
     * Read only by ExitHardSpellingViewModel.
     */
    private Provider<HardSpellingDataSource> hardSpellingDataSource;

    /**
     * One database instance feeds the three DAO providers (cases 6, 8 and 9); whichever DAO is
     * requested first causes case 7 to create the database.
     */
    private Provider<AppDatabase> appDatabase;

    /**
     * Holds the FaqAnswerDao from switch case 6; FaqViewModel receives it.
     */
    private Provider<FaqAnswerDao> faqRepository;

    /**
     * Holds the DAO from switch case 8; every FavoriteRepositoryImpl built by
     * createFavoriteRepository wraps this one shared instance.
     */
    private Provider<FaqDao> favoriteDataSource;

    /**
     * Holds the WordDao from switch case 9, passed to HistoryViewModel and SuggestionsViewModel.
     */
    private Provider<WordDao> historyRepository;

    /**
     * Database built from the application context by case 10 on first use.
     */
    private Provider<HardVelmeTixDatabase> hardVelmeTixDatabase;

    /**
     * Not cached: calling get() on this field directly builds a new FirestoreService.Base each
     * time; only the DoubleCheck wrapper in firestoreService keeps one.
     */
    private Provider<FirestoreService.Base> firestoreServiceBase;

    /**
     * The memoized service that case 11 reads, so repeated reads return one FirestoreService.
     */
    private Provider<FirestoreService> firestoreService;

    /**
     * Like firestoreServiceBase, this raw provider caches nothing; dictionaryCloudDataSource is
     * the cached view of it.
     */
    private Provider<DictionaryCloudDataSource.Base> dictionaryCloudDataSourceBase;

    /**
     * Memoized; each WordsRepository built by createWordsRepository wraps this one instance.
     */
    private Provider<DictionaryCloudDataSource> dictionaryCloudDataSource;

    private final ApplicationContextModule appModule;

    /**
     * Each use-case factory builds a fresh object around its own new FavoriteRepositoryImpl; only
     * the DAO underneath is shared. For example, FavoriteViewModel (case 6) ends up with three
     * use-case objects, three repository objects and one DAO.
     */
    private GetUseCase.Base createGetUseCase() {
      return new GetUseCase.Base(createFavoriteRepository());
    }

    /**
     * Same pattern as createGetUseCase: new use case, new repository, shared DAO.
     */
    private FavoriteUseCase.Base createFavoriteUseCase() {
      return new FavoriteUseCase.Base(createFavoriteRepository());
    }

    /**
     * The facade also gets its own repository object rather than one shared with the use cases.
     */
    private FavoriteFacade.Base createFavoriteUseCaseFacade() {
      return new FavoriteFacade.Base(createFavoriteRepository());
    }

    /**
     * Not cached: every call yields a new repository wrapping the DAO from favoriteDataSource,
     * whose first get() may trigger creation of the app database.
     */
    private FavoriteRepositoryImpl createFavoriteRepository() {
      return new FavoriteRepositoryImpl(favoriteDataSource.get());
    }

    /**
     * Only wires providers; nothing is constructed until some get() call. Each DoubleCheck wrapper
     * runs its switch case at most once, with locking so concurrent first calls still build a
     * single instance, and returns the cached object afterwards.
     */
    private void initialize(final ApplicationContextModule appModule) {
      this.sharedPrefManager = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
      this.gamesSharedPref = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
      this.observeInternetConnection = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
      this.checkerCloudDataSource = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
      this.configSharedPref = DoubleCheck.provider(new SwitchingProvider<>(self, 4));
      this.hardSpellingDataSource = DoubleCheck.provider(new SwitchingProvider<>(self, 5));
      // Ids need not follow field order: appDatabase uses id 7 and faqRepository id 6. What
      // matters is that each case reads its dependency field only when get() runs, after every
      // field here is assigned.
      this.appDatabase = DoubleCheck.provider(new SwitchingProvider<>(self, 7));
      this.faqRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 6));
      this.favoriteDataSource = DoubleCheck.provider(new SwitchingProvider<>(self, 8));
      this.historyRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 9));
      this.hardVelmeTixDatabase = DoubleCheck.provider(new SwitchingProvider<>(self, 10));
      // The raw SwitchingProvider is kept in firestoreServiceBase and its DoubleCheck wrap in
      // firestoreService; the raw Provider cast lets a provider typed for the Base class be
      // wrapped as one for the FirestoreService type. The same pattern follows for the dictionary
      // source.
      this.firestoreService = DoubleCheck.provider((Provider) (firestoreServiceBase = new SwitchingProvider<>(self, 12)));
      this.dictionaryCloudDataSource = DoubleCheck.provider((Provider) (dictionaryCloudDataSourceBase = new SwitchingProvider<>(self, 11)));
    }

    /**
     * No fields of App are set here, so the call from HiltAppBase.injectIfNecessary has no effect
     * beyond forcing this component to be built.
     */
    @Override
    public void inject(App app) {
    }

    /**
     * Answers Hilt's fragment-context flag query with an empty set, so this component contributes
     * no value for that flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call returns a new builder bound to this component; every build() on it produces a
     * separate retained component with its own lifecycle object.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(self);
    }

    private AppComponentImpl(ApplicationContextModule appModule) {
      this.appModule = appModule;
      // appModule is assigned first so it is in place by the time any switch case reads
      // componentImpl.appModule.
      initialize(appModule);

    }

    /**
     * One class serves all thirteen app-level bindings: switchId picks the case, and the instance
     * itself caches nothing, which is why initialize wraps each one in DoubleCheck.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl componentImpl;

      private final int switchId;

      SwitchingProvider(AppComponentImpl componentImpl, final int switchId) {
        this.componentImpl = componentImpl;
        this.switchId = switchId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its object from module context or from other singleton fields; e.g.
        // case 9 returns provideWordDao applied to appDatabase.get(), so if no DAO was requested
        // before, that first WordDao request also runs case 7 once.
        switch (switchId) {
          // SharedPrefManager
          case 0:
            // Receives the Application form of the context; cases 2, 7 and 10 use provideContext
            // instead.
            return (T) SharedPrefProvider.provideSharedPrefManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.appModule));


          // GamesSharedPref
          case 1:
            // GamesSharedPref is also built from the Application, like case 0.
            return (T) GamesSharedPrefProvider.provideGamesSharedPref(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.appModule));


          // ObserveInternetConnection
          case 2:
            // ObserveInternetConnection gets the Context form rather than the Application form.
            return (T) ObserveInternetConnectionProvider.provideObserveInternetConnection(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.appModule));


          // CheckerCloudDataSource
          case 3:
            // Takes no inputs, so this data source depends neither on the module nor on other
            // bindings.
            return (T) CheckerCloudDataSourceProvider.provideCheckerCloudDataSource();


          // ConfigSharedPref
          case 4:
            return (T) ConfigSharedPrefProvider.provideConfigSharedPref(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.appModule));


          // HardSpellingDataSource
          case 5:
            // Also built without inputs; ExitHardSpellingViewModel is its only reader.
            return (T) HardSpellingDataSourceProvider.provideHardSpellingDataSource();


          // FaqAnswerDao
          case 6:
            // Cases 6, 8 and 9 each call appDatabase.get(), which returns the single cached
            // database, so all DAOs come from one instance.
            return (T) FaqAnswerDaoProvider.provideFaqAnswerDao(componentImpl.appDatabase.get());


          // AppDatabase
          case 7:
            // Reached through appDatabase.get() only; the DAO cases never build a database
            // themselves.
            return (T) AppDatabaseProvider.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.appModule));


          // FavoriteDao
          case 8:
            // Built once and then shared by every FavoriteRepositoryImpl.
            return (T) FavoriteDaoProvider.provideFavoriteDao(componentImpl.appDatabase.get());


          // WordDao
          case 9:
            // Built once, shared by the history and suggestions view models.
            return (T) WordDaoProvider.provideWordDao(componentImpl.appDatabase.get());


          // HardVelmeTixDatabase
          case 10:
            // Separate from the app database of case 7, built from the same context source.
            return (T) HardSpellingGameDatabaseProvider.provideHardVelmeTixDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.appModule));


          // DictionaryCloudDataSource
          case 11:
            // Reads the memoized firestoreService rather than firestoreServiceBase, so the data
            // source always gets the one cached service.
            return (T) new DictionaryCloudDataSource.Base(componentImpl.firestoreService.get());


          // FirestoreService
          case 12:
            // Plain constructor call with no inputs; caching comes only from the wrapper in
            // firestoreService.
            return (T) new FirestoreService.Base();


          default:
            // Reached only if a SwitchingProvider is created with an id that has no case;
            // initialize uses 0 through 12.
            throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * Each build() yields a new retained component that shares the same app component.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponentImpl singletonImpl;

    private ActivityRetainedComponentBuilder(AppComponentImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
    }

    @Override
    public ActivityRetainedInjectorBase build() {
      return new ActivityRetainedComponentImpl(singletonImpl);
    }
  }

  /**
   * Sits between the app component and activities; it holds no app objects of its own and forwards
   * singletonImpl to the builders it creates.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedInjectorBase {
    private final AppComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl self = this;

    /**
     * Cached per retained component by DoubleCheck, so repeated getActivityRetainedLifecycle calls
     * on one component return the same object.
     */
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycle;

    private void initialize() {
      this.activityRetainedLifecycle = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, self, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycle.get();
    }

    /**
     * Passes this retained component down so view model components built from activities under it
     * belong to the same retained scope.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(singletonImpl, self);
    }

    /**
     * Has a single case, id 0; any other id fails with an AssertionError.
     */
    private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl singletonImpl;

      private final ActivityRetainedComponentImpl activityRetainedImpl;

      private final int switchId;

      ActivityRetainedSwitchingProvider(AppComponentImpl singletonImpl,
          ActivityRetainedComponentImpl activityRetainedImpl, final int switchId) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.switchId = switchId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (switchId) {
          case 0:
            return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
          default:
            throw new AssertionError(switchId);
        }
      }
    }

    private ActivityRetainedComponentImpl(AppComponentImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
      // Must follow the assignment above: initialize hands singletonImpl to the provider it
      // creates, and running it earlier would capture null.
      initialize();

    }
  }

  /**
   * activity(...) has to be called before build(); a reused builder keeps the last activity set.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final AppComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * Null until activity(...) runs; build() checks it.
     */
    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // A null activity throws NullPointerException immediately.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityInjectorBase build() {
      // Throws IllegalStateException if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonImpl, activityRetainedImpl, activity);
    }
  }

  /**
   * Serves all five listed activities; only SplashScreenActivity receives a field, and the other
   * inject methods leave their activity untouched.
   */
  private static final class ActivityComponentImpl extends ActivityInjectorBase  {
    private final AppComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private final ActivityComponentImpl self = this;

    /**
     * Sets prefs to the app-wide SharedPrefManager singleton and returns the same instance for
     * chaining.
     */
    private SplashScreenActivity injectSplashScreenFields(SplashScreenActivity instance) {
      SplashScreenActivityMembersInjector.injectPrefs(instance, singletonImpl.sharedPrefManager.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new key set and a new ViewModelComponentBuilder on every call; the builder
      // carries this activity's retained component, so view models made through it belong to that
      // retained scope.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getHiltViewModelKeys(), new ViewModelComponentBuilder(singletonImpl, activityRetainedImpl));
    }

    /**
     * Empty body: no fields are set on RateUsActivity, FeedbackInputActivity, FeedbackActivity or
     * MainActivity by this component.
     */
    @Override
    public void injectRateUsActivity(RateUsActivity rateUsActivity) {
    }

    @Override
    public void injectFeedbackInputActivity(FeedbackInputActivity feedbackInputActivity) {
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenFields(splashScreenActivity);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component gets this activity component as parent and shares its retained and
      // app components.
      return new FragmentComponentBuilder(singletonImpl, activityRetainedImpl, self);
    }

    public Set<String> getHiltViewModelKeys() {
      // ImmutableSet.of takes six elements and then the array as varargs, giving 6 + 9 = 15 keys,
      // the same count as the map in getHiltViewModelMap; any duplicate key would be dropped and
      // shrink the set.
      return ImmutableSet.of(BaseViewModelKey.key(), SpellcheckViewModelKeyProvider.getViewModelKey(), ContactUsViewModelKey.getViewModelKey(), EditLanguageViewModelKey.getViewModelKey(), ExitHardSpellingViewModelKeyProvider.viewModelKey(), FaqViewModelKey.getViewModelKey(), new String[]{FavoriteViewModelKey.key(), GameQuestionsViewModelKeyProvider.getViewModelKey(), HistoryViewModelKeyProvider.getViewModelKey(), PermissionDeniedDialogViewModelKeyProvider.getViewModelKey(), QuizOnBoardingViewModelKeyProvider.getViewModelKey(), VelmeTixViewModelKeyProvider.getViewModelKey(), SpellingListViewModelKeyProvider.getViewModelKey(), SuggestionsViewModelKeyProvider.viewModelKey(), WordsViewModelKeyProvider.viewModelKey()});
    }

    private ActivityComponentImpl(AppComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedImpl, Activity activityParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;

    }
  }

  /**
   * fragment(...) has to be set before build(); all three parent references come from the activity
   * component that created this builder.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private final ActivityComponentImpl activityImpl;

    /**
     * Null until fragment(...) runs; build() checks it.
     */
    private Fragment fragment;

    private FragmentComponentBuilder(AppComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;
    }

    @Override
    public FragmentInjectorBase build() {
      // Throws IllegalStateException if fragment(...) was not called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonImpl, activityRetainedImpl, activityImpl, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException at once.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Holds no providers of its own; it reads app singletons through singletonImpl and delegates
   * view model factories to its activity. Only GameFragment and SuggestionDetailsDialog get fields
   * set; every other inject method here leaves its target unchanged.
   */
  private static final class FragmentComponentImpl extends FragmentInjectorBase  {
    private final AppComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private final ActivityComponentImpl activityImpl;

    private final FragmentComponentImpl self = this;

    /**
     * Gives GameFragment the same GamesSharedPref instance the game view models receive.
     */
    private GameFragment injectGameFragmentFields(GameFragment instance) {
      GameFragmentMembersInjector.injectGamesSharedPref(instance, singletonImpl.gamesSharedPref.get());
      return instance;
    }

    /**
     * SuggestionDetailsDialog gets the SharedPrefManager singleton also used by
     * SplashScreenActivity.
     */
    private SuggestionDetailsDialog injectSuggestionDetailsDialogFields(
        SuggestionDetailsDialog instance) {
      SuggestionDetailsDialogMembersInjector.injectSharedPrefManager(instance, singletonImpl.sharedPrefManager.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating keeps fragment view models on the same key set and retained scope as the host
      // activity's own view models.
      return activityImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectExitHardSpellingFragment(ExitHardSpellingFragment exitHardSpellingFragment) {
    }

    @Override
    public void injectFavoriteFragment(FavoriteFragment favoriteFragment) {
    }

    @Override
    public void injectEditLanguageFragment(EditLanguageFragment editLanguageFragment) {
    }

    @Override
    public void injectCheckerFragment(CheckerFragment checkerFragment) {
    }

    @Override
    public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
    }

    @Override
    public void inject(GameFragment gameFragment) {
      injectGameFragmentFields(gameFragment);
    }

    @Override
    public void injectSuggestionDetailsFragment(
        SuggestionDetailsFragment suggestionDetailsFragment) {
    }

    @Override
    public void injectRemoveAllFavoritesDialog(
        RemoveAllFavoritesDialog removeAllFavoritesDialog) {
    }

    @Override
    public void inject(ClearHistoryDialog clearHistoryDialog) {
    }

    @Override
    public void inject(HistoryFragment historyFragment) {
    }

    @Override
    public void inject(
        HardVelmeTixFragment hardVelmeTixFragment) {
    }

    @Override
    public void injectSuggestionsFragment(SuggestionsFragment suggestionsFragment) {
    }

    @Override
    public void injectPermissionDeniedDialog(PermissionDeniedDialog permissionDeniedDialog) {
    }

    @Override
    public void injectFaqFragment(FaqFragment faqFragment) {
    }

    @Override
    public void injectFilterFavoritesDialog(
        FilterFavoritesDialog filterFavoritesDialog) {
    }

    @Override
    public void injectSuggestionDetailsDialog(
        SuggestionDetailsDialog suggestionDetailsDialog) {
      injectSuggestionDetailsDialogFields(suggestionDetailsDialog);
    }

    @Override
    public void injectSpeakFragment(SpeakFragment speakFragment) {
    }

    @Override
    public void injectTextPronunciationFragment(
        TextPronunciationFragment textPronunciationFragment) {
    }

    @Override
    public void injectRemoveFavoriteDialog(RemoveFavoriteDialog removeFavoriteDialog) {
    }

    @Override
    public void inject(VelmeTixFragment velmeTixFragment) {
    }

    @Override
    public void inject(
        QuizOnBoardingFragment quizOnBoardingFragment) {
    }

    private FragmentComponentImpl(AppComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl,
        Fragment fragmentParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;

    }
  }

  /**
   * savedStateHandle and viewModelLifecycle must both be set, in any order, before build().
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder(AppComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ViewModelInjectorBase build() {
      // Either unset value throws IllegalStateException here.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(singletonImpl, activityRetainedImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      // Null is rejected with NullPointerException, as in the lifecycle setter.
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Its providers are not wrapped in DoubleCheck, so each get() constructs a new view model and
   * this component keeps no instances. A new component comes from every
   * ViewModelComponentBuilder.build().
   */
  private static final class ViewModelComponentImpl extends ViewModelInjectorBase  {
    private final AppComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private final ViewModelComponentImpl self = this;

    private Provider<BaseViewModel> baseViewModelProvider;

    private Provider<CheckerViewModel> checkerViewModelProvider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<EditLanguageViewModel> editLanguageViewModelProvider;

    private Provider<ExitHardSpellingViewModel> exitHardSpellingViewModelProvider;

    private Provider<FaqViewModel> faqViewModelProvider;

    private Provider<FavoriteViewModel> favoriteViewModelProvider;

    private Provider<GameQuestionsViewModel> gameQuestionsViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<PermissionDeniedDialogViewModel> permissionDeniedViewModelProvider;

    private Provider<QuizOnBoardingViewModel> quizOnBoardingViewModelProvider;

    private Provider<VelmeTixViewModel> velmeTixViewModelProvider;

    private Provider<SpellingListViewModel> spellingListViewModelProvider;

    private Provider<SuggestionsViewModel> suggestionsViewModelProvider;

    private Provider<WordsViewModel> wordsViewModelProvider;

    /**
     * New repository per call over the shared CheckerCloudDataSource singleton; each
     * CheckerViewModel (case 1) gets its own repository object.
     */
    private CheckerRepository createCheckerRepository() {
      return new CheckerRepository(singletonImpl.checkerCloudDataSource.get());
    }

    /**
     * New WordsRepository per call wrapping the cached DictionaryCloudDataSource, which in turn
     * holds the single FirestoreService.
     */
    private WordsRepository createWordsRepository() {
      return new WordsRepository(singletonImpl.dictionaryCloudDataSource.get());
    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Provider ids 0 to 14 match the switch cases in ViewModelSwitchingProvider; a new field
      // needs a new case, a map entry in getHiltViewModelMap and a key in getHiltViewModelKeys.
      this.baseViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 0);
      this.checkerViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 1);
      this.contactUsViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 2);
      this.editLanguageViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 3);
      this.exitHardSpellingViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 4);
      this.faqViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 5);
      this.favoriteViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 6);
      this.gameQuestionsViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 7);
      this.historyViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 8);
      this.permissionDeniedViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 9);
      this.quizOnBoardingViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 10);
      this.velmeTixViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 11);
      this.spellingListViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 12);
      this.suggestionsViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 13);
      this.wordsViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedImpl, self, 14);
    }

    /**
     * Keys are literal fully qualified class names, so moving or renaming a view model class means
     * editing its string here. There are 15 entries, one per provider field. The raw casts let the
     * typed providers sit in a map of ViewModel providers.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // ImmutableMap.Builder.build() throws IllegalArgumentException if two entries share a key,
      // so each class name must appear once.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(15).put("com.ralroto.checker.ui.BaseViewModel", ((Provider) baseViewModelProvider)).put("com.ralroto.checker.ui.checker.CheckerViewModel", ((Provider) checkerViewModelProvider)).put("com.ralroto.checker.ui.contact.ContactUsViewModel", ((Provider) contactUsViewModelProvider)).put("com.ralroto.checker.ui.game.lang.EditLanguageViewModel", ((Provider) editLanguageViewModelProvider)).put("com.ralroto.checker.ui.promo.ExitHardSpellingViewModel", ((Provider) exitHardSpellingViewModelProvider)).put("com.ralroto.checker.ui.faq.FaqViewModel", ((Provider) faqViewModelProvider)).put("com.ralroto.checker.favorites.presentation.FavoriteViewModel", ((Provider) favoriteViewModelProvider)).put("com.ralroto.checker.ui.game.quiz.GameQuestionsViewModel", ((Provider) gameQuestionsViewModelProvider)).put("com.ralroto.checker.ui.history.HistoryViewModel", ((Provider) historyViewModelProvider)).put("com.ralroto.checker.core.presentation.PermissionDeniedDialogViewModel", ((Provider) permissionDeniedViewModelProvider)).put("com.ralroto.checker.ui.game.quiz.onboarding.QuizOnBoardingViewModel", ((Provider) quizOnBoardingViewModelProvider)).put("com.ralroto.checker.ui.game.spelling.VelmeTixViewModel", ((Provider) velmeTixViewModelProvider)).put("com.ralroto.checker.ui.game.spelling_list.SpellingListViewModel", ((Provider) spellingListViewModelProvider)).put("com.ralroto.checker.ui.text.SuggestionsViewModel", ((Provider) suggestionsViewModelProvider)).put("com.ralroto.checker.ui.text.WordsViewModel", ((Provider) wordsViewModelProvider)).build();
    }

    private ViewModelComponentImpl(AppComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedImpl,
        final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;

      // Must follow the two assignments above: initialize copies singletonImpl and
      // activityRetainedImpl into each provider, and running it earlier would capture nulls.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Unlike the app-level switch, these providers are used without caching; each get() runs its
     * case anew.
     */
    private static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl singletonImpl;

      private final ActivityRetainedComponentImpl activityRetainedImpl;

      private final ViewModelComponentImpl viewModelImpl;

      private final int switchId;

      ViewModelSwitchingProvider(AppComponentImpl singletonImpl,
          ActivityRetainedComponentImpl activityRetainedImpl, ViewModelComponentImpl viewModelImpl,
          final int switchId) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.viewModelImpl = viewModelImpl;
        this.switchId = switchId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (switchId) {
          // BaseViewModel
          case 0:
            // Every BaseViewModel instance receives the same ObserveInternetConnection object.
            return (T) new BaseViewModel(singletonImpl.observeInternetConnection.get());


          // CheckerViewModel
          case 1:
            // Context from the module plus a repository built just for this view model.
            return (T) new CheckerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule), viewModelImpl.createCheckerRepository());


          // ContactUsViewModel
          case 2:
            // Takes only the Application; it uses no singleton provider.
            return (T) new ContactUsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule));


          // EditLanguageViewModel
          case 3:
            // The ConfigSharedPref passed here is the same instance VelmeTixViewModel receives.
            return (T) new EditLanguageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule), singletonImpl.configSharedPref.get());


          // ExitHardSpellingViewModel
          case 4:
            // Context plus the app-wide hard spelling data source built by app case 5.
            return (T) new ExitHardSpellingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule), singletonImpl.hardSpellingDataSource.get());


          // FaqViewModel
          case 5:
            // faqRepository supplies the FaqAnswerDao from app case 6, so the first FaqViewModel
            // may trigger database creation.
            return (T) new FaqViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), singletonImpl.faqRepository.get());


          // FavoriteViewModel
          case 6:
            // Three calls give three FavoriteRepositoryImpl objects over one shared DAO.
            return (T) new FavoriteViewModel(singletonImpl.createGetUseCase(), singletonImpl.createFavoriteUseCase(), singletonImpl.createFavoriteUseCaseFacade());


          // GameQuestionsViewModel
          case 7:
            // Shares its GamesSharedPref with QuizOnBoardingViewModel and GameFragment.
            return (T) new GameQuestionsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule), singletonImpl.gamesSharedPref.get());


          // HistoryViewModel
          case 8:
            // historyRepository supplies the WordDao from app case 9; the use case carries its own
            // new repository.
            return (T) new HistoryViewModel(singletonImpl.createFavoriteUseCase(), singletonImpl.historyRepository.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule));


          // PermissionDeniedDialogViewModel
          case 9:
            // Same SharedPrefManager as the splash screen and the suggestion details dialog.
            return (T) new PermissionDeniedDialogViewModel(singletonImpl.sharedPrefManager.get());


          // QuizOnBoardingViewModel
          case 10:
            // Same inputs as case 7: module context and the shared GamesSharedPref.
            return (T) new QuizOnBoardingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule), singletonImpl.gamesSharedPref.get());


          // VelmeTixViewModel
          case 11:
            // Cases 11 and 12 share the hardVelmeTixDatabase provider.
            return (T) new VelmeTixViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule), singletonImpl.configSharedPref.get(), singletonImpl.hardVelmeTixDatabase.get());


          // SpellingListViewModel
          case 12:
            // Unlike case 11 it takes no ConfigSharedPref, only context and the database.
            return (T) new SpellingListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule), singletonImpl.hardVelmeTixDatabase.get());


          // SuggestionsViewModel
          case 13:
            // Gets two distinct repository objects, one inside the FavoriteUseCase and one passed
            // directly, both over the same DAO.
            return (T) new SuggestionsViewModel(singletonImpl.createFavoriteUseCase(), singletonImpl.createFavoriteRepository(), singletonImpl.historyRepository.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule));


          // WordsViewModel
          case 14:
            // Each WordsViewModel gets a new WordsRepository; only the dictionary source beneath
            // it is shared.
            return (T) new WordsViewModel(viewModelImpl.createWordsRepository());


          // Reached only for ids outside 0 to 14, which initialize never uses.
          default:
            throw new AssertionError(switchId);
        }
      }
    }
  }
}
