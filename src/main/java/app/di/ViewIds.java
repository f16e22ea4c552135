/*
 * Maps readable names used by screen code to R.id values, and holds one app-wide LiveData with the
 * last saved word. Many names share one id, and an id can appear under several screen headings. A
 * lookup only finds a view inside the tree it searches, so a name works in any layout that holds
 * its id. The word store is a single instance reached through store(); saveWord writes to the
 * static LiveData that liveWord() returns, so every observer sees each new value.
 */
package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralroto.checker.R;

/**
 * The names the screens use for their views, each the R.id that the screen's layout (and its
 * binding class) gives that view. It also keeps the last word the speak screen recognised
 * ({@link #store()}, {@link #liveWord()}).
 */
public final class ViewIds {
    // main shell (activity_main_wrapper)
    public static final int bottomNav = R.id.bottomNav;

    // home (fragment_main)
    public static final int speakInput = R.id.main;
    /**
     * Each constant holds the R.id value itself, so passing it to findViewById on a screen's root
     * view finds the same view that screen's binding field exposes.
     */
    public static final int historyLayout = R.id.historyContainer;
    public static final int favoritesLayout = R.id.favoritesContainer;
    public static final int suggestionsLayout = R.id.constraintLayoutCheckDictionary;
    public static final int settingsIcon = R.id.ivSettings;
    public static final int gameLayout = R.id.gameContainerCard;
    public static final int shareLayout = R.id.shareCard;
    public static final int aboutLayout = R.id.aboutCard;
    public static final int flagLeft = R.id.ivOldLanguage;
    public static final int flagRight = R.id.imageView5NotEn;
    public static final int checkerIcon = R.id.ivType;
    public static final int hardSpellingCard = R.id.hardVelmeTixContainer;
    public static final int hardSpellingLayout = R.id.hardVelmeTixCard;
    public static final int adManagerView = R.id.adView;
    public static final int adContainer = R.id.adLoading;

    // checker (fr_checker)
    public static final int inputField = R.id.etFirstRecognizedWord;
    /**
     * inputField, inputEditText and word are three names for one id, so code using any of them
     * reaches the same view.
     */
    public static final int inputEditText = R.id.etFirstRecognizedWord;
    public static final int word = R.id.etFirstRecognizedWord;
    public static final int checkButton = R.id.btCheck;
    public static final int resetButton = R.id.ivClose;
    public static final int pasteButton = R.id.ivInsert;
    /**
     * pasteButton and paste_button both resolve to ivInsert.
     */
    public static final int paste_button = R.id.ivInsert;
    public static final int copyButton = R.id.btCopy;
    public static final int shareButton = R.id.btShare;
    public static final int speakButton = R.id.ivMic;
    public static final int favoriteButton = R.id.btToggleFavorite;
    /**
     * favoriteIcon uses btMenu, the same id as the menu button in the favourite rows, so it names
     * a different view depending on which layout is searched.
     */
    public static final int favoriteIcon = R.id.btMenu;
    public static final int languageButton = R.id.ivEditLanguage;
    public static final int pronounceButton = R.id.btPronounce;
    public static final int resultCard = R.id.cardViewCorrectSpellings;
    public static final int correctCard = R.id.cardViewResults;
    public static final int actionCard = R.id.actionCard;
    public static final int counterLabel = R.id.tvMistakesHeader;
    public static final int counterValue = R.id.tvMistakes;
    public static final int wordCountLabel = R.id.tvWordsCounter;
    /**
     * wordCountLabel and wordCountText share one id, so the label and the value are one view here.
     */
    public static final int wordCountText = R.id.tvWordsCounter;
    public static final int detailsContainer = R.id.definitionContainer;
    public static final int detailsTitle = R.id.tvDefinitionHeader;
    public static final int definitionText = R.id.tvDefinition;
    public static final int translationText = R.id.tvDefinitionTranslation;
    public static final int suggestionsList = R.id.rvSuggestions;
    public static final int suggestionsScroll = R.id.scrollContainer;
    public static final int progress = R.id.pb;
    public static final int loadingOverlay = R.id.suggestionsLoadingContainer;
    /**
     * loadingOverlay and recycler share suggestionsLoadingContainer, so both names find that
     * container and not a list.
     */
    public static final int recycler = R.id.suggestionsLoadingContainer;
    public static final int acceptAllIcon = R.id.ivCorrectAll;
    public static final int acceptAllLabel = R.id.textView39;
    public static final int check_warning = R.id.tvLangHint;
    /**
     * check_warning and hint_stub both find tvLangHint.
     */
    public static final int hint_stub = R.id.tvLangHint;
    public static final int cardView = R.id.cardView;

    // item_misspelled_suggestion / item_misspelled_word
    public static final int llSuggestion = R.id.linearLayout8;
    public static final int ivCheck = R.id.ivCorrect;
    public static final int ivOpen = R.id.ivPlay;
    public static final int ivExpand = R.id.ivExpand;
    public static final int llDetails = R.id.descriptionContainer;
    /**
     * tvDetailsTitle has the same id as translationText, so in a layout holding both sections only
     * the first match in tree order is found.
     */
    public static final int tvDetailsTitle = R.id.tvDefinitionTranslation;
    public static final int tvDescription = R.id.tvDescription;
    public static final int headerText = R.id.tvMisspelledWord;

    // dictionary (fr_suggestions, item_suggestions*, item_search_word_suggestion)
    public static final int searchInput = R.id.edSearch;
    /**
     * searchInput and edSearch are aliases, as are layoutResults and resultLayout on the line
     * after the next.
     */
    public static final int edSearch = R.id.edSearch;
    public static final int btnClear = R.id.ivClear;
    public static final int rvSuggestions = R.id.rvSuggestions;
    public static final int layoutResults = R.id.suggessionLayout;
    public static final int resultLayout = R.id.suggessionLayout;
    /**
     * detailsText and definitionText share tvDefinition.
     */
    public static final int detailsText = R.id.tvDefinition;
    public static final int ivLanguage = R.id.ivChangeLanguage;
    /**
     * tvNoResults and tvEmptyHistory share tvNoItems; each finds the empty-state text of whichever
     * screen is searched.
     */
    public static final int tvNoResults = R.id.tvNoItems;
    public static final int tvTranslation = R.id.tvTranslation;
    public static final int tvWord = R.id.tvWord;
    public static final int tvWordTitle = R.id.tvWordTitle;
    public static final int tvWordTitle2 = R.id.tvWordTitle2;
    public static final int ivSpeaker = R.id.ivSpeaker;
    public static final int ivSpeaker2 = R.id.ivSpeaker2;
    public static final int ivCopy = R.id.ivCopy;
    public static final int ivCopy2 = R.id.ivCopy2;
    public static final int ivShare = R.id.ivShare;
    public static final int ivShare2 = R.id.ivShare2;

    // history (fr_history, item_history, dialog_clear_history)
    public static final int toolbar = R.id.toolbar;
    /**
     * rvHistory uses rv_favorites, the same id FragmentFavoriteBinding binds as rvFavorites.
     */
    public static final int rvHistory = R.id.rv_favorites;
    public static final int tvEmptyHistory = R.id.tvNoItems;
    public static final int tvClearHistory = R.id.btn_remove_all;
    public static final int dateText = R.id.tvHistoryDate;
    public static final int dateLabel = R.id.dividerView;
    public static final int noDateLabel = R.id.dividerViewEmpty;
    public static final int anchor = R.id.anchor;
    /**
     * The dialog ids here (title, buttons, button texts) are repeated under the games heading as
     * dialogTitle, confirmButton, confirmButtonText, cancelButton and cancelButtonText.
     */
    public static final int title = R.id.tvDialogTitle;
    public static final int primaryButton = R.id.confirmButton;
    public static final int primaryButtonText = R.id.btText1;
    public static final int secondaryButton = R.id.cancelButton;
    public static final int secondaryButtonText = R.id.btText2;

    // speak (older helpers)
    public static final int ivMic = R.id.ivMic;
    public static final int pbCard = R.id.pbCard;
    public static final int tvFirstRecongnizedWord = R.id.tvFirstRecongnizedWord;
    public static final int imageView = R.id.imageView;

    // settings (fr_settings), language (dialog_language), how to use, share
    public static final int languageItem = R.id.languageContainer;
    public static final int languageContainer = R.id.languageContainer;
    public static final int pronunciationItem = R.id.pronunciationContainer;
    public static final int permissionsItem = R.id.permissionsContainer;
    public static final int feedbackItem = R.id.feedbackContainer;
    public static final int contactUsItem = R.id.contactUsContainer;
    public static final int faqItem = R.id.faqsContainer;
    public static final int aboutItem = R.id.aboutContainer;
    public static final int howToUseItem = R.id.howToUseContainer;
    /**
     * closeButton, resetButton, ivClose and closeImage all resolve to ivClose.
     */
    public static final int closeButton = R.id.ivClose;
    public static final int languageList = R.id.rvLanguages;
    public static final int titleText = R.id.tvTitle;
    public static final int webView = R.id.webview;
    /**
     * shareAppButton and the checker's shareButton share btShare.
     */
    public static final int shareAppButton = R.id.btShare;
    public static final int contactUsButton = R.id.textView30;

    // no connection, rate, feedback
    public static final int retryCard = R.id.btSubmit;
    public static final int rateCard = R.id.btSubmit;
    public static final int closeText = R.id.btExit;
    public static final int btSubmit = R.id.btSubmit;
    public static final int btNo = R.id.btNo;
    public static final int ratingBar = R.id.ratingBar;
    public static final int cardSubmit = R.id.btSubmit;
    public static final int flexOptions = R.id.optionsGrid;
    public static final int etFeedback = R.id.etFeedback;
    public static final int progressBar = R.id.progressBar;
    public static final int ivClose = R.id.ivClose;
    public static final int cardPositive = R.id.cardPositive;
    public static final int cardNegative = R.id.cardNegative;
    public static final int cardBack = R.id.cardBack;
    /**
     * feedbackCard, laterCard and skipCard repeat cardPositive, cardNegative and cardBack under
     * second names.
     */
    public static final int feedbackCard = R.id.cardPositive;
    public static final int closeImage = R.id.ivClose;
    public static final int laterCard = R.id.cardNegative;
    public static final int skipCard = R.id.cardBack;
    public static final int containerTerrible = R.id.containerTerrible;
    public static final int containerBad = R.id.containerBad;
    public static final int containerOk = R.id.containerOk;
    public static final int containerGood = R.id.containerGood;
    public static final int containerGreat = R.id.containerGreat;
    public static final int ivTerrible = R.id.ivTerrible;
    public static final int ivBad = R.id.ivBad;
    public static final int ivOk = R.id.ivOk;
    public static final int ivGood = R.id.ivGood;
    /**
     * ibGood is a separate id from ivGood.
     */
    public static final int ibGood = R.id.ibGood;

    // promo and exit screens
    public static final int yes = R.id.yes;
    public static final int no = R.id.no;
    public static final int hardSpellingContainer = R.id.hardSpellingContainer;
    public static final int pronunciationContainer = R.id.pronunciationContainer;
    public static final int howToUseContainer = R.id.howToUseContainer;
    public static final int playButton = R.id.playButton;
    public static final int wordText = R.id.wordText;
    public static final int exploreCard = R.id.exploreCard;
    public static final int exitButton = R.id.exitButton;

    // games: quiz (fr_quiz_game), unavailable / spelling game, dialogs, edit language, coins
    public static final int percentText = R.id.tvTotalPoints;
    public static final int completedText = R.id.tvCompleted;
    /**
     * submitCard shares btCheck with the checker's checkButton, and questionsList and daysList
     * share rvList.
     */
    public static final int submitCard = R.id.btCheck;
    public static final int submitText = R.id.textView12;
    public static final int questionsList = R.id.rvList;
    public static final int backButton = R.id.btn_back;
    public static final int daysList = R.id.rvList;
    public static final int dialogTitle = R.id.tvDialogTitle;
    public static final int dialogMessage = R.id.tvDialogText;
    public static final int confirmButton = R.id.confirmButton;
    public static final int confirmButtonText = R.id.btText1;
    public static final int cancelButton = R.id.cancelButton;
    public static final int cancelButtonText = R.id.btText2;
    public static final int backImage = R.id.btn_back;
    public static final int englishCheckBox = R.id.checkBox;
    public static final int spanishCheckBox = R.id.checkBox2;
    /**
     * englishImage and spanishImage share iv1 and iv2 with the dashboard names further down, as
     * englishCheckBox and spanishCheckBox do with no other name.
     */
    public static final int englishImage = R.id.iv1;
    public static final int spanishImage = R.id.iv2;
    public static final int englishName = R.id.tvLanguage1;
    public static final int spanishName = R.id.tvLanguage2;
    public static final int btn1 = R.id.btn1;
    public static final int btn2 = R.id.btn2;

    // spelling-game dashboard rows (layout_spelling_game_*)
    public static final int tvDay1 = R.id.tv1;
    public static final int tvDay2 = R.id.tv2;
    public static final int tvDay3 = R.id.tv3;
    public static final int tvDay4 = R.id.tv4;
    public static final int tvDay5 = R.id.tv5;
    public static final int tvDay6 = R.id.tv6;
    public static final int tvDay7 = R.id.tv7;
    public static final int iv1 = R.id.iv1;
    public static final int iv2 = R.id.iv2;
    public static final int iv3 = R.id.iv3;
    public static final int iv4 = R.id.iv4;
    public static final int iv5 = R.id.iv5;
    public static final int iv6 = R.id.iv6;
    public static final int iv7 = R.id.iv7;
    public static final int tvLangName = R.id.tvQuestion;
    public static final int btnLanguage = R.id.btStart;
    public static final int tvWarning = R.id.tvWarning;
    public static final int tvAddLanguage = R.id.tvAddLanguage;
    /**
     * rvWords is the fourth name for rvSuggestions, beside suggestionsList and rvSuggestions.
     */
    public static final int rvWords = R.id.rvSuggestions;

    /**
     * The single instance returned by store(); the private constructor stops any other from being
     * made.
     */
    private static final ViewIds STORE = new ViewIds();
    /**
     * Static, so the last word outlives any screen and is shared through every liveWord() caller.
     */
    private static final MutableLiveData<String> WORD = new MutableLiveData<>();

    private ViewIds() {
    }

    /** The store of the last recognised word. */
    public static ViewIds store() {
        // Always returns the same instance.
        return STORE;
    }

    /** The last word saved through {@link #saveWord(String)}; observers get each new one. */
    public static LiveData<String> liveWord() {
        // Exposed as read-only LiveData, so callers can observe but only saveWord can write.
        return WORD;
    }

    public void saveWord(String word) {
        // LiveData.setValue must run on the main thread; observers that are active get the new
        // word at once, and inactive ones get it when they become active.
        WORD.setValue(word);
    }
}
