/*
 * Backs a dictionary search screen by running word lookups through a Firebase callable function
 * and Firestore range queries, then publishing the results through LiveData wrapped in
 * ValueHolder. The count field of ValueHolder carries status: 2 while loading, 1 on success, 0 on
 * failure and 4 when no network is detected. Single-word searches post a list to
 * suggestionsLiveData and record the query in the local word history through saveToHistory.
 * Multi-word lookups choose a language branch and post a LanguageSuggestions map to
 * languageSuggestionsLiveData. Network work runs on Dispatchers.IO inside viewModelScope with
 * blocking Tasks.await calls, and the final multi-word results are set on the main thread.
 */
package com.ralroto.checker.ui.text

import app.analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralroto.checker.R
import com.ralroto.checker.favorites.domain.BaseDataRepository
import com.ralroto.checker.favorites.domain.FavoriteUseCase
import com.ralroto.checker.models.FavoriteSource
import com.ralroto.checker.models.LanguageSuggestions
import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.utils.InternetUtil
import com.ralroto.checker.utils.SharedPrefManager
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.firestore
import com.google.firebase.functions.functions
import dao.WordDao
import language.AppLanguageManager
import app.util.SingleLiveEvent
import logging.AnalyticsLogger
import entities.FavoriteWord
import app.di.ValueHolder
import util.StringNormalizer
import util.fillFromMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The Application context serves analytics events, preferences, string resources and the language
 * settings read by AppLanguageManager.
 */
class SuggestionsViewModel(val favoriteUseCase: FavoriteUseCase, val repository: BaseDataRepository<FavoriteWord>, private val wordEntityDao: WordDao, private val context: Application): ViewModel() {

    /**
     * Written as its ordinal onto each new history row in saveToHistory, so setFavoriteSource must
     * be called before a search for new rows to carry the intended source; until then it is TYPE.
     */
    private var favoriteSource = FavoriteSource.TYPE

    val currentWordLiveData: SingleLiveEvent<WordEntity> by lazy {
        SingleLiveEvent<WordEntity>()
    }
    val favoriteWordLiveData: SingleLiveEvent<WordEntity> by lazy {
        SingleLiveEvent<WordEntity>()
    }

    /**
     * Private so that only this class posts to it; observers get the read-only view from
     * getSuggestionsLiveData, and a ValueHolder is reused across the loading and final posts of
     * one search.
     */
    private val suggestionsLiveData = MutableLiveData<ValueHolder<List<WordEntity>>?>()
    val languageSuggestionsLiveData = MutableLiveData<ValueHolder<LanguageSuggestions?>>()
    val flagLiveData = MutableLiveData<Boolean>()
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    /**
     * Formatted once when the ViewModel is built, month/day/year in the device's default locale,
     * so it stays fixed for the lifetime of the instance; it becomes the timeStamp of history rows
     * and is the fallback lookup key in saveToHistory.
     */
    val today: String = dateFormat.format(Calendar.getInstance().timeInMillis)
    val eventLiveData = SingleLiveEvent<DictionaryShareEvent>()
    /**
     * Obtained on first access only; prefs below is just another name for the same instance.
     */
    val sharedPrefManager: SharedPrefManager by lazy {
        SharedPrefManager.getOrCreate(context)
    }
    val prefs: SharedPrefManager get() = sharedPrefManager
    /**
     * Emits the text to share only after 800 ms with no new event. Events with a blank word are
     * dropped before mapping.
     */
    val debouncedText: LiveData<String> =
        SpecialMapFlow(SpecialFilterFlow(eventLiveData.asFlow().debounce(800)), this).asLiveData()

    // Prefix range query: [text, text with its last char incremented)
    private fun getCollectionQuery(text: String, currentWord: CollectionReference): Query {
        try {
            // The exclusive upper bound is the text with its last character raised by one code
            // point, e.g. "hell" gives "helm", so the query matches every value that starts with
            // "hell". An empty text makes text[-1] throw, which lands in the catch below.
            val upperText = text.substring(0, text.length - 1) + (text[text.length - 1] + 1)
            // Documents in EnWords are matched on their "text" field, while every other collection
            // is matched on its "en" field.
            val fieldName = if (currentWord.id == "EnWords") {
                "text"
            } else {
                "en"
            }
            return currentWord.whereGreaterThanOrEqualTo(fieldName, text).whereLessThan(fieldName, upperText)
        } catch (e: Exception) {

        }
        // Reached only when building the range throws; the caller then gets the whole collection
        // with no filter.
        return currentWord
    }

    /**
     * Runs only while showSessionLike is set: it clears the flag, stores the current time and
     * resets the counter to 1, so a second call does nothing until the flag is set again.
     */
    private fun checkSession() {
        if (sharedPrefManager.showSessionLike) {
            sharedPrefManager.showSessionLike = false
            sharedPrefManager.showAppLikeInvoked = System.currentTimeMillis()
            sharedPrefManager.showAppLikeCounter = 1
        }
    }

    private fun prepareShare() {
        AnalyticsTracker.logEvent(context, "dictionary_search_word_share")
    }

    private fun logDictionarySearch() {
        AnalyticsTracker.logEvent(context, "dictionary_search")
    }

    /**
     * Searches one word and orders the results with exact, case-sensitive matches first. It posts
     * count 4 when offline, 2 before the remote call and then 1 with the list or 0 with an empty
     * list, and it writes one history row on every successful call.
     */
    fun fetchSuggestionsType(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            logDictionarySearch()
            val valueHolder = ValueHolder(listOf<WordEntity>())
            try {
                // If the availability check itself throws, the exception is swallowed and the
                // search goes on as though the device were online.
                if (!InternetUtil.isNetworkAvailable()) {
                    postNetworkError(valueHolder, 4)
                    // Cancelling the coroutine and returning keeps the loading post and the remote
                    // call from running after the offline status has been posted.
                    this.cancel()
                    return@launch
                }
            } catch (e: Exception) {

            }
            postLoading(valueHolder)
            // Turns the collection name back into a short locale code, e.g. selected language "ko"
            // gives "KoWords" and then "ko"; any collection other than the five listed is sent as
            // "en".
            val data = mapOf("word" to text, "locale" to getCollectionName().let { if (it=="JaWords") "ja" else if (it=="KoWords") "ko" else if (it=="FrWords") "fr" else if (it=="EsWords") "es" else if (it=="PtWords") "pt" else "en"  })
            try {
                val callable = Firebase.functions.getHttpsCallable("fetchDictionarySuggestionsV2").call(data)
                Tasks.await(callable)
                // If the function returns something other than a map, the cast throws and the
                // catch posts count 0.
                val map = (callable.result.data as HashMap<*, *>)
                val items = mutableListOf<WordEntity>()
                val dataList = map["data"] as List<HashMap<String, Any?>>?
                val translation = map["translation"] as HashMap<*, *>?
                dataList?.let{ list ->
                    list.forEach { item ->
                        val obj = WordEntity()
                        fillFromMap(obj, item)
                        // Entries whose text is 100 characters or longer are dropped from the
                        // results.
                        if (obj.text.length < 100)
                            items.add(obj)
                    }
                }
                val valueItems = mutableListOf<WordEntity>()
                // Example: for text "run" and results ["running", "run", "runner"], exactItem is
                // ["run"], so the posted order becomes ["run", "running", "runner"].
                if (items.size > 0) {
                    val exactItem = items.filter { it.text == text}
                    valueItems.addAll(exactItem)
                    items.removeAll(exactItem)
                    valueItems.addAll(items)
                }
                // When the first result is an exact match, history keeps its description.
                // Otherwise the trimmed query is saved with an empty description, and this also
                // happens when there are no results.
                if (valueItems.getOrNull(0)?.text == text) {
                    saveToHistory(WordEntity(text = valueItems[0].text, description = valueItems[0].description?.toString() ?: "", timeStamp = today))
                } else {
                    saveToHistory(WordEntity(text = text.trim(), description = "", timeStamp = today))
                }
                valueHolder.count = 1
                valueHolder.value = valueItems
                suggestionsLiveData.postValue(valueHolder)
            } catch (e: Exception) {
                // Any failure in the call, the casts or the history write posts an empty list with
                // count 0.
                valueHolder.count = 0
                suggestionsLiveData.postValue(valueHolder)
            }
        }
    }

    fun getSuggestionsLiveData(): LiveData<ValueHolder<List<WordEntity>>?> = suggestionsLiveData

    fun getFlagLiveData(): LiveData<Boolean> = flagLiveData

    fun getLanguageSuggestionsLiveData(): LiveData<ValueHolder<LanguageSuggestions?>> {
        return languageSuggestionsLiveData
    }

    /**
     * Looks up an existing row by the entry's text and timeStamp, with today used when timeStamp
     * is null. A missing row is inserted with the current favoriteSource ordinal. A row marked
     * removed is restored by updating a copy with removed set to false, and any other existing row
     * is left unchanged, so a repeated search makes no duplicate.
     */
    suspend fun saveToHistory(result: WordEntity) {
        val value = wordEntityDao.findByWordAndLanguage(result.text, result.timeStamp ?: today)
        if (value == null) {
            result.favoriteSource = favoriteSource.ordinal
            wordEntityDao.insert(result)
        } else {
            if (value.removed == true) {
                wordEntityDao.update(value.copy(removed = false))
            }
        }
    }

    fun setFavoriteSource(speak: FavoriteSource) {
        favoriteSource = speak
    }

    fun checkInFavorite(wordEntity: WordEntity) {
        AnalyticsLogger.log("Suggestions favorite word $wordEntity")
        // The helper gets this ViewModel, so it can use its public members from inside
        // viewModelScope.
        viewModelScope.launch { CheckInFavoriteCoroutine(wordEntity, this@SuggestionsViewModel)() }
    }

    fun favoriteWord(wordEntity: WordEntity) {
        viewModelScope.launch { FavoriteWordCoroutine(wordEntity, this@SuggestionsViewModel)() }
    }

    suspend fun saveEntity(entity: WordEntity) = saveToHistory(entity)

    /**
     * search and searchWord both delegate to fetchSuggestions2; the only difference is that
     * searchWord defaults replaceExact to false.
     */
    fun search(text: String, replaceExact: Boolean) = fetchSuggestions2(text, replaceExact)

    fun searchWord(text: String, replaceExact: Boolean = false) = fetchSuggestions2(text, replaceExact)

    fun searchWords(words: ArrayList<String>) = fetchSuggestionsForWord(words)

    /**
     * Same request and status flow as fetchSuggestionsType, with two differences: the results keep
     * the order the function returned, and history is written only in some cases, as the branch
     * below shows.
     */
    fun fetchSuggestions2(text: String, replaceExact: Boolean ) {
        viewModelScope.launch(Dispatchers.IO) {
            logDictionarySearch()
            val valueHolder = ValueHolder(listOf<WordEntity>())
            try {
                if (!InternetUtil.isNetworkAvailable()) {
                    postNetworkError(valueHolder, 4)
                    this.cancel()
                    return@launch
                }
            } catch (e: Exception) {

            }
            postLoading(valueHolder)
            val data = mapOf("word" to text, "locale" to getCollectionName().let { if (it=="JaWords") "ja" else if (it=="KoWords") "ko" else if (it=="FrWords") "fr" else if (it=="EsWords") "es" else if (it=="PtWords") "pt" else "en"  })

            try {
                val callable =
                    Firebase.functions.getHttpsCallable("fetchDictionarySuggestionsV2").call(data)
                Tasks.await(callable)
                val map = (callable.result.data as HashMap<*, *>)
                val items = mutableListOf<WordEntity>()
                val dataList = map["data"] as? List<HashMap<String, Any?>>
                val translation = map["translation"] as? HashMap<*, *>
                dataList?.let { list ->
                    list.forEach {
                        val obj = WordEntity()
                        fillFromMap(obj, it)
                        if (obj.text.length < 100) {
                            items.add(obj)
                        }
                    }
                }
                val valueItems = arrayListOf<WordEntity>()
                if (items.isNotEmpty()) {
                    // Matching here ignores case with Locale.ROOT, so "Run" counts as an exact
                    // match for "run".
                    val exactItem = items.filter { (it.text.lowercase(Locale.ROOT) == text.lowercase(Locale.ROOT)) }
                    // With replaceExact, exact matches are removed from the list entirely instead
                    // of being moved to the front; without it the list is posted unchanged.
                    if (replaceExact)
                        items.removeAll(exactItem)
                    valueItems.addAll(items)
                }

                // Example for query "run": a first result "run" is saved with its description, and
                // a first result "walk" saves "run" with no description. A first result "running"
                // contains the query, so nothing is saved, and an empty list also saves nothing
                // because null == false is false.
                if (valueItems.getOrNull(0)?.text == text) {
                    saveToHistory(WordEntity(text = valueItems[0].text, description = valueItems[0].description?.toString()
                        ?: "", timeStamp = today))
                } else if (valueItems.getOrNull(0)?.text?.contains(text) == false) {
                    saveToHistory(WordEntity(text = text.trim(), description = "", timeStamp = today))
                }

                valueHolder.count = 1
                valueHolder.value = valueItems
                suggestionsLiveData.postValue(valueHolder)
            } catch (ex: Exception) {
                valueHolder.count = 0
                suggestionsLiveData.postValue(valueHolder)
            }
        }
    }

    /**
     * Looks up a list of words whose first element is the main term. It dedupes the list, posts
     * count 4 if offline or 2 while loading, and then picks a path from the in-app and selected
     * languages. English goes through the inline Firestore path and other languages go through
     * fetchSuggestionsNotEn.
     */
    fun fetchSuggestionsForWord(input: ArrayList<String>) {
        try {
            AnalyticsLogger.log("fetch suggestions: $input")
            // An empty list returns at once and posts nothing.
            if (input.size == 0) return
            viewModelScope.launch(Dispatchers.IO) {
                val selectedLanguage = AppLanguageManager.getSelectedLanguage(context)
                val inAppLanguage = AppLanguageManager.getInAppLanguage(context)
                val languageSuggestions = LanguageSuggestions()
                val valueHolder = ValueHolder<LanguageSuggestions?>(value = languageSuggestions)
                try {
                    if (!InternetUtil.isNetworkAvailable()) {
                        valueHolder.count = 4
                        valueHolder.label = context.getString(R.string.err_network)
                        languageSuggestionsLiveData.postValue(valueHolder)
                        this.cancel()
                        return@launch
                    }
                } catch (e: Exception) {

                }
                // Keeps first-seen order while removing repeats; the Firestore queries below use
                // this deduped list.
                val arrWords = ArrayList<String>()
                input.forEach {
                    if (!arrWords.contains(it))
                        arrWords.add(it)
                }
                // The main term comes from the original list, whose first element is also the
                // first element of the deduped list.
                val inputText = input.get(0)
                valueHolder.count = 2
                languageSuggestionsLiveData.postValue(valueHolder)
                // bi-directional

                if (inAppLanguage == "es") {
                    fetchSuggestionsNotEn(
                        input,
                        valueHolder,
                        "es",
                        "en",
                        "EsWords",
                        inAppLanguage,
                        selectedLanguage
                    )
                } else if (inAppLanguage == "en" && selectedLanguage == "es") {
                    fetchSuggestionsNotEn(input, valueHolder, "en", "es", "EsWords", inAppLanguage, selectedLanguage)
                } else if (inAppLanguage == "fr" || inAppLanguage == "pt" || inAppLanguage == "ja" || inAppLanguage == "ko") {
                    fetchSuggestionsNotEn(input, valueHolder, inAppLanguage, "en")
                }
                else {
                    val ref = Firebase.firestore.collection("EnWords")
                    val arrWordsNative = ArrayList<WordEntity>()
                    var englishWord: WordEntity? = null

                    var query: Query = ref
                    // Several words use a whereIn on "text", one word uses an equality match, and
                    // the unfiltered collection is queried only when the list is empty.
                    if (arrWords.size > 1) {
                        query = ref.whereIn("text", arrWords)
                    } else if (arrWords.size > 0) {
                        query = ref.whereEqualTo("text", arrWords[0])
                    }
                    val snapshot = Tasks.await(query.get())

                    snapshot.documents.forEach { doc ->
                        val obj = WordEntity(
                            text = doc.getString("text") ?: ""
                            , description = doc.getString("description")
                            , synonyms = doc.getString("synonyms")
                            , en = doc.getString("en"))
                        // The main term is kept out of the list and held separately as
                        // englishWord, and contains relies on WordEntity's equals to skip repeats.
                        if (arrWordsNative.contains(obj).not() && obj.text != inputText)
                            arrWordsNative.add(obj)
                        if (obj.text == inputText)
                            englishWord = obj
                    }

                    val arrWordsForeign = ArrayList<WordEntity>()

                    val currentWordRef = Firebase.firestore.collection("EnWords")
                    val inputTextNormalized = StringNormalizer.normalize(inputText.lowercase(Locale.getDefault()))
                    // Only the first four normalized characters are used as the prefix, e.g. a
                    // normalized "hello" gives "hell" and the range ["hell", "helm"); a shorter
                    // input is used whole.
                    val substring = if (inputTextNormalized.length >= 4) inputTextNormalized.substring(0..3) else inputTextNormalized
                    val querySnapshot = Tasks.await(getCollectionQuery(substring, currentWordRef).get())

                    querySnapshot.documents.forEach { doc ->
                        val obj = WordEntity(
                            text = doc.getString("text") ?: ""
                            , description = doc.getString("description")
                            , synonyms = doc.getString("synonyms")
                            , en = doc.getString("en"))
                        // Prefix matches are skipped when their "en" value equals the raw term or
                        // their text is 100 characters or longer.
                        if (!arrWordsForeign.contains(obj) && obj.en != inputText && obj.text.length < 100)
                            arrWordsForeign.add(obj)
                    }

                    // A second exact match on the lowercased, trimmed term catches a capitalised
                    // input such as "Hello" that the first query could miss.
                    query = ref.whereEqualTo("text", inputText.lowercase(Locale.getDefault()).trim())

                    val queryEnWords = Tasks.await(query.get())

                    queryEnWords.documents.forEach { doc ->
                        val obj = WordEntity(
                            text = doc.getString("text") ?: ""
                            , description = doc.getString("description")
                            , synonyms = doc.getString("synonyms")
                            , en = doc.getString("en"))
                        if (arrWordsNative.contains(obj).not() && obj.text != inputText)
                            arrWordsNative.add(obj)
                    }

                    // Exact-match results go under the key "en" and prefix results under the key
                    // "es", with the main term's own entry kept separately in word.
                    val languageSuggestionsInner = LanguageSuggestions().apply {
                        this.map.put("en", arrWordsNative)
                        this.map.put("es", arrWordsForeign)
                        this.word = englishWord
                    }
                    // The final value is set on the main thread while the ValueHolder that carried
                    // the loading status is reused, now with count 1.
                    withContext(Dispatchers.Main) {
                        valueHolder.value = languageSuggestionsInner
                        valueHolder.count = 1
                        languageSuggestionsLiveData.value = valueHolder
                    }

                }

            }
        } catch(e: Exception) {}
    }

    /**
     * Any selected language outside the six listed, including null, falls back to EnWords.
     */
    private fun getCollectionName(): String {
        return when (AppLanguageManager.getSelectedLanguage(context)) {
            "en" -> "EnWords"
            "es" -> "EsWords"
            "fr" -> "FrWords"
            "ja" -> "JaWords"
            "ko" -> "KoWords"
            "pt" -> "PtWords"
            else -> {
                "EnWords"
            }
        }
    }

    /**
     * Marks the shared holder as loading with count 2 before the remote call starts.
     */
    private fun postLoading(valueHolder: ValueHolder<List<WordEntity>>) {
        valueHolder.count = 2
        suggestionsLiveData.postValue(valueHolder)
    }

    /**
     * The flag becomes the holder's count, and every caller here passes 4, together with the
     * localized network error label.
     */
    private fun postNetworkError(valueHolder: ValueHolder<List<WordEntity>>, flag: Int) {
        valueHolder.count = flag
        valueHolder.label = context.getString(R.string.err_network)
        suggestionsLiveData.postValue(valueHolder)
    }

    /**
     * Runs the multi-word lookup for a non-English pairing. When collectionName is blank it uses
     * the collection from the selected language. It posts a fresh ValueHolder with count 1 on the
     * main thread, or an empty LanguageSuggestions with count 0 if any step throws.
     */
    private suspend fun fetchSuggestionsNotEn(words: ArrayList<String>, valueHolder: ValueHolder<LanguageSuggestions?>, langFrom: String, langTo: String, collectionName: String = "", inAppLanguage: String = "", selectedLanguage: String? = "") {
        try {
            AnalyticsLogger.log("FETCHSUGGESTIONSNOTEN")
            val arrWords = ArrayList<String>()
            words.forEach {
                if (!arrWords.contains(it))
                    arrWords.add(it)
            }

            val inputText = words.get(0)
            valueHolder.count = 2
            languageSuggestionsLiveData.postValue(valueHolder)
            val arrWordsNative = ArrayList<WordEntity>()
            var englishWord: WordEntity? = null
            val arrWordsForeign = ArrayList<WordEntity>()
            val currentWord = if (collectionName.isBlank()) Firebase.firestore.collection(getCollectionName()) else Firebase.firestore.collection(collectionName)
            // This whereIn uses the original words list, not the deduped arrWords.
            val snapshot = Tasks.await(currentWord.whereIn("text", words).get())
            snapshot.documents.forEach { snapShot ->
                val obj = WordEntity(
                    text = snapShot.getString("text") ?: ""
                    , description = snapShot.getString("description")
                    , synonyms = snapShot.getString("synonyms")
                    , en = snapShot.getString("en")
                )
                if (arrWordsForeign.contains(obj).not() && obj.text != inputText)
                    arrWordsForeign.add(obj)
                // Only the first document whose text equals the main term becomes englishWord;
                // further matches are dropped from both lists.
                if (obj.text == inputText && englishWord == null)
                    englishWord = obj
            }
            // Each remaining input word that no document matched still appears as a bare entry
            // with text only, so it can be shown in the list.
            arrWords.forEach {
                val obj = WordEntity(text = it)
                if (arrWordsForeign.contains(obj).not() && obj.text != inputText)
                    arrWordsForeign.add(obj)
            }

            // Several words match on the "en" field. A single word, which is the main term itself,
            // goes through getCollectionQuery, which searches "en" by prefix in any collection
            // other than EnWords.
            val enQuery: Query = if (arrWords.size > 1) {
                currentWord.whereIn("en", arrWords)
            } else if (arrWords.isNotEmpty()) {
                getCollectionQuery(arrWords[0], currentWord)
            } else {
                currentWord
            }
            val enSnapshot = Tasks.await(enQuery.get())
            enSnapshot.documents.forEach { doc ->
                val obj = WordEntity(
                    text = doc.getString("text") ?: ""
                    , description = doc.getString("description")
                    , synonyms = doc.getString("synonyms")
                    , en = doc.getString("en")
                )
                if (obj.text.length < 100 && !arrWordsNative.contains(obj) && obj.text != inputText)
                    arrWordsNative.add(obj)
            }

            val inputTextNormalized = StringNormalizer.normalize(inputText.lowercase(Locale.getDefault()))
            val substring = if (inputTextNormalized.length >= 4) inputTextNormalized.substring(0..3) else inputTextNormalized
            // The prefix query adds entries whose "en" value is not the raw main term, using the
            // same 100-character limit and skipping entries already in the list.
            val prefixSnapshot = Tasks.await(getCollectionQuery(substring, currentWord).get())
            prefixSnapshot.documents.forEach { doc ->
                val obj = WordEntity(
                    text = doc.getString("text") ?: ""
                    , description = doc.getString("description")
                    , synonyms = doc.getString("synonyms")
                    , en = doc.getString("en")
                )
                if (obj.text.length < 100 && !arrWordsNative.contains(obj) && obj.en != inputText)
                    arrWordsNative.add(obj)
            }

            // The translateword function is called only when no document matched the main term,
            // and only the first entry of its list result is used; an empty list leaves word null.
            if (englishWord == null) {
                val params = mutableMapOf<String, Any>()
                params["word"] = inputText
                params["fromLang"] = langFrom
                params["toLang"] = langTo
                val translationTask = Firebase.functions.getHttpsCallable("translateword").call(params)
                Tasks.await(translationTask)
                // A result that is not a list makes this cast throw, so the whole lookup posts
                // count 0.
                val result = translationTask.result.data as List<HashMap<String, Any>>
                if (result.isNotEmpty()) {
                    val text = result[0]["text"] as String?
                    val en = result[0]["en"] as String?
                    AnalyticsLogger.log("TEXT $text")
                    AnalyticsLogger.log("EN $en")
                    englishWord = WordEntity(text = text ?: "", en = en ?: "")
                }
            }

            val languageSuggestionsInner = LanguageSuggestions().apply {
                this.map.put("en", arrWordsNative)
                this.map.put("es", arrWordsForeign)
                this.word = englishWord
            }
            // For English in-app with Spanish selected in EsWords, the first entry in the "en"
            // list replaces the word set earlier, but only when that list is not empty.
            if (inAppLanguage == "en" && selectedLanguage == "es" && (languageSuggestionsInner.map["en"]?.isNotEmpty() == true && collectionName == "EsWords")) {
                    languageSuggestionsInner.word = languageSuggestionsInner.map["en"]?.get(0)
            }
            withContext(Dispatchers.Main) {
                languageSuggestionsLiveData.value = ValueHolder(languageSuggestionsInner, 1)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                languageSuggestionsLiveData.value = ValueHolder(LanguageSuggestions(), 0)
            }
        }
    }


    /**
     * Gives code holding a model instance access to the private session check and to the share
     * analytics event.
     */
    companion object {
        fun callCheckSession(model: SuggestionsViewModel) = model.checkSession()
        fun callPrepareShare(model: SuggestionsViewModel) = model.prepareShare()
    }
}
