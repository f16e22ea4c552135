/*
 * Checks a sentence for misspellings and drives a screen that lists each flagged word with its
 * proposed replacements, next to the sentence with coloured, underlined marks. checkSentence asks
 * CheckerRepository for API corrections and finds each one in the text. It then splits the
 * sentence into tokens, fetches and caches entity suggestions per word, and posts header rows,
 * suggestion rows and MisspelledWord entries through LiveData. Accepting one suggestion, accepting
 * all, and rebuildSentence all rework the shared tokens, originalTokens, highlightFlags and
 * acceptedSuggestions, so they expect checkSentence to have run first. acceptAll saves the current
 * rows in pendingSnapshot so that rebuildSentence can restore them.
 */
package com.ralroto.checker.ui.checker

import timber.log.Timber
import android.app.Application
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.ValueHolder
import language.AppLanguageManager
import app.util.SingleLiveEvent
import app.words.WordEntityUtils
import com.ralroto.checker.R
import com.ralroto.checker.domain.checker.CheckerRepository
import com.ralroto.checker.models.Checkable
import com.ralroto.checker.models.MisspelledWord
import com.ralroto.checker.models.MisspelledWordHeader
import com.ralroto.checker.models.Quadruple
import com.ralroto.checker.models.SuggestionResult
import com.ralroto.checker.models.SuggestionWord
import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.utils.SharedPrefManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The Context supplies the Application for AndroidViewModel, the error handler's strings and the
 * preference manager.
 */
class CheckerViewModel(
    context: Context,
    private val checkerRepo: CheckerRepository
) : AndroidViewModel(context.applicationContext as Application) {

    /**
     * Set true when checkSentence starts; reset by clearCaches, rebuildSentence or
     * setCheckingSentence.
     */
    private var checkingSentence = false
    /**
     * Rows captured by acceptAll before it removes auto-accepted words, so rebuildSentence can put
     * them back; rebuildSentence restores it and then takes a fresh copy.
     */
    private var pendingSnapshot: ValueHolder<List<Checkable>>? = null
    /**
     * True between acceptAll and the next reset or rebuildSentence; read through isAcceptingAll
     * and allSelected.
     */
    private var acceptingAll = false

    //<editor-fold desc="property">
    private val messages = MutableLiveData<String>()
    /**
     * Installed in scope, so an exception escaping a checkSentence coroutine is logged and turned
     * into the network error message instead of ending the process.
     */
    private val exceptionHandler = ErrorHandler(context)
    private val prefs by lazy { SharedPrefManager.getInstance(context) }
    private val job = SupervisorJob()
    /**
     * Main-thread scope with a SupervisorJob, so one failed check does not cancel the others;
     * cancelled in onCleared.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job + exceptionHandler)
    /**
     * Replaced with a fresh list on each check that yields tokens; a copy of it is posted through
     * misspelledData.
     */
    private var misspelledWords: MutableList<MisspelledWord> = mutableListOf()
    /**
     * Rows of the current check: each flagged word's MisspelledWordHeader followed by its
     * SuggestionWord rows.
     */
    private val checkables = mutableListOf<Checkable>()
    /**
     * Matches every character that is not an ASCII letter, digit or space; used by normalizeWord.
     */
    private val nonWordPattern = Regex("[^A-Za-z0-9 ]")
    //</editor-fold>

    //<editor-fold desc="words state">
    private val entitiesByWord = mutableMapOf<String, List<WordEntity>>()
    /**
     * API results keyed by the trimmed sentence, so checking the same text again skips the network
     * call.
     */
    private val suggestionCache = mutableMapOf<String, List<SuggestionResult>>()
    /**
     * Current tokens; accepted replacements are written into them, while originalTokens keeps the
     * tokens as split so rebuildSentence can restore them.
     */
    private val tokens = mutableListOf<String>()
    private val originalTokens = mutableListOf<String>()
    /**
     * Keyed by token index. A key exists only for flagged tokens; the value turns true once a
     * replacement is accepted, which picks the correct colour over the wrong one.
     */
    private val highlightFlags = mutableMapOf<Int, Boolean>()
    /**
     * Accepted rows keyed by the misspelled word followed by its startIndex.
     */
    private val acceptedSuggestions = mutableMapOf<String, SuggestionWord>()
    //</editor-fold>

    //<editor-fold desc="lives">
    private val checkablesData = MutableLiveData<ValueHolder<List<Checkable>>>()
    private val misspelledData = MutableLiveData<ValueHolder<List<MisspelledWord>>>()
    private val sentenceText: SingleLiveEvent<Spannable> = SingleLiveEvent()
    private val selectionIndex = SingleLiveEvent<Int>()
    private val messageText = SingleLiveEvent<String>()
    //</editor-fold>

    private val language: String by lazy {
        SharedPrefManager.getInstance(context).inAppLanguage
    }

    /**
     * Reports every coroutine failure the same way: the throwable goes to Timber and the
     * err_network string to messages, whatever the cause.
     */
    private inner class ErrorHandler(private val appContext: Context) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            messages.postValue(appContext.getString(R.string.err_network))
        }
    }

    init {
        clearEntityCache()
    }

    //<editor-fold desc="Recheck">
    fun recordAccepted(originalWord: MisspelledWord, entity: SuggestionWord) {
        // Example: word "has" with startIndex 2 is stored under "has2"; acceptAll builds keys the
        // same way, so both write the same entry for the same occurrence.
        acceptedSuggestions["${originalWord.originalWord}${originalWord.startIndex}"] = entity
    }

    /**
     * Forgets entities and API results, so the next check calls the repositories again.
     */
    fun clearCaches() {
        entitiesByWord.clear()
        suggestionCache.clear()
        checkingSentence = false
    }

    /**
     * Clears per-check state and is called by checkSentence before new tokens load; the caches and
     * acceptedSuggestions survive it.
     */
    fun reset() {
        acceptingAll = false
        tokens.clear()
        originalTokens.clear()
        highlightFlags.clear()
        misspelledWords.clear()
        checkables.clear()
    }

    /**
     * Undoes acceptAll and single accepts: restores the saved rows, returns tokens to their split
     * form and repaints every flagged token as wrong.
     */
    fun rebuildSentence() {
        // If acceptAll saved rows, they become the visible list again before being re-read as the
        // snapshot.
        pendingSnapshot?.let { checkablesData.value = it }
        acceptingAll = false
        checkingSentence = false
        pendingSnapshot = checkablesData.value

        var sentence = ""
        val markers = mutableListOf<Quadruple<Int, Int, Boolean, String>>()
        tokens.clear()
        tokens.addAll(originalTokens)
        // The sentence is rebuilt only when the snapshot holds a header whose word has cached
        // entities; each such header rebuilds the same text from the restored tokens.
        pendingSnapshot?.value?.forEach { checkable ->
            if (checkable is MisspelledWordHeader) {
                val tekst = normalizeWord(checkable.text)
                val gasitesInitial = entitiesByWord[tekst]
                if (gasitesInitial != null && gasitesInitial.isNotEmpty()) {
                    val sb = StringBuilder()
                    tokens.forEachIndexed { index, word ->
                        if (highlightFlags[index] != null) {
                            highlightFlags[index] = false
                            markers.add(Quadruple(sb.length, sb.length + word.length, false, word))
                        }
                        // Each token is followed by one space, including the last.
                        sb.append(word).append(" ")
                    }
                    sentence = sb.toString()
                }
            }
        }
        // If no header matched, nothing is posted and the screen keeps its current text.
        if (sentence.isNotBlank()) {
            val spannable = SpannableStringBuilder(sentence)
            for ((start, end, correct) in markers) {
                // Markers that would run past the text are skipped.
                if (spannable.length >= end) {
                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                getApplication(), if (correct) R.color.correct else R.color.wrong
                            )
                        ), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
            sentenceText.postValue(spannable)
            Timber.d("buildSentence: $spannable")
        }

        // All recorded accepts are forgotten along with the restore.
        acceptedSuggestions.clear()
    }
    //</editor-fold>

    //<editor-fold desc="Getters">
    fun getAcceptedSuggestions(): MutableMap<String, SuggestionWord> {
        return acceptedSuggestions
    }

    fun isAcceptingAll(): Boolean {
        return acceptingAll
    }

    fun isCheckingSentence(): Boolean {
        return checkingSentence
    }

    fun getHighlightFlags(): Map<Int, Boolean> {
        return highlightFlags
    }

    fun getSelectionIndex(): SingleLiveEvent<Int> {
        return selectionIndex
    }

    fun getMessageLiveData(): LiveData<String> {
        return messages
    }

    fun getMisspelledLiveData(): LiveData<ValueHolder<List<MisspelledWord>>> {
        return misspelledData
    }

    fun getMessageText(): SingleLiveEvent<String> {
        return messageText
    }

    fun getSentenceLiveData(): LiveData<Spannable> {
        return sentenceText
    }

    fun getCheckablesLiveData(): LiveData<ValueHolder<List<Checkable>>> {
        return checkablesData
    }
    //</editor-fold>

    fun checkSentence(sentence: String) {
        // Posts the raw trimmed text first, then either posts a message key and stops, or builds
        // and posts the rows.
        scope.launch {
            setCheckingSentence(true)
            val tableName = getWordsTable()
            val trimmedSentence = sentence.trim()
            sentenceText.postValue(SpannableStringBuilder(trimmedSentence))
            // Only for the EnWords table is the check text normalized, so input such as "!!!"
            // becomes blank and yields translate_warning; other tables keep it as typed.
            val checkedText = if (tableName == "EnWords") normalizeWord(trimmedSentence) else trimmedSentence
            if (trimmedSentence.isBlank()) {
                // Message values are keys posted as plain strings, not resolved resources.
                messages.postValue("empty_input")
                return@launch
            } else if (checkedText.isBlank()) {
                messages.postValue("translate_warning")
                return@launch
            }

            val originalWords = mutableListOf<String>()
            checkables.clear()
            var encounteredSuggestions: MutableList<SuggestionResult> = ArrayList()

            //<editor-fold desc="API">
            val suggestionsFromAPI = suggestionCache[trimmedSentence]
            if (suggestionsFromAPI != null) {
                encounteredSuggestions.addAll(suggestionsFromAPI)
            } else {
                val rezultate = checkerRepo.fetchApiSuggestions(trimmedSentence)
                // A single result whose changeTo is "ERROR" means the input was not understood;
                // nothing is cached then.
                if (rezultate.size == 1 && rezultate.first().changeTo == "ERROR") {
                    messages.postValue("unrecognized_input")
                    return@launch
                }
                var last = 0
                encounteredSuggestions.addAll(rezultate.map {
                    // Each offset is searched as a whole word from the end of the previous result, so results
                    // are expected in sentence order. A repeated word then maps to a later
                    // occurrence rather than the first one.
                    val start = Regex("(?<!\\S)" + Regex.escape(it.changeFrom) + "(?!\\S)").find(trimmedSentence, last)?.range?.first ?: -1
                    last = start + it.changeFrom.length
                    SuggestionResult(
                        word = it.changeFrom,
                        suggestions = mutableListOf(it.changeTo),
                        offset = start
                    )
                })
                // The same list object is reused on later hits for this sentence.
                suggestionCache.put(trimmedSentence, encounteredSuggestions)
            }
            //</editor-fold>

            //<editor-fold desc="Casing">
            val words = if (encounteredSuggestions.isNotEmpty()) splitSentence(
                trimmedSentence,
                encounteredSuggestions
            ) else emptyList()
            // reset runs only after the API result is known, so an early return above leaves the
            // previous check's state in place.
            reset()
            tokens.addAll(words)
            originalTokens.addAll(words)
            // When the API reported nothing, words is empty, no misspelledData is posted and an
            // empty row list is posted below.
            if (words.isNotEmpty()) {
                var suggestionIndex = 0
                var offset = 0
                // startPosition is the token index; offset is the summed length of earlier tokens.
                var startPosition = 0
                misspelledWords = mutableListOf()
                for (word in words) {
                    val currentIndex = startPosition
                    val raw = word.trim()
                    // A token matches a result by case-insensitive equality, or, through
                    // omegaCondition, after a trailing period is removed from the result's word,
                    // e.g. result "cat." matches token "cat".
                    val firstCondition = raw.isNotBlank() && encounteredSuggestions.any {
                        it.word.equals(
                            word, ignoreCase = true
                        )
                    }
                    val omegaCondition = encounteredSuggestions.any {
                        it.word.removeSuffix(".").equals(
                            word, ignoreCase = true
                        )
                    }
                    when {
                        firstCondition || omegaCondition -> {
                            originalWords.add(word)
                            checkables.add(MisspelledWordHeader(word))
                            // Marks the token as flagged and not yet accepted.
                            highlightFlags[currentIndex] = false
                            // For a repeated word the nth occurrence takes the nth matching
                            // result: drop skips as many results as MisspelledWords already
                            // recorded for the word, and take(1) keeps at most one. The entry
                            // spans the result's offset to offset plus token length, e.g. "has" at
                            // 2 spans 2..5.
                            val gasite = encounteredSuggestions.filter {
                                it.word.equals(word, ignoreCase = true) || it.word.removeSuffix(".")
                                    .equals(word, ignoreCase = true)
                            }.toSet().drop(misspelledWords.count { it.originalWord.equals(word, ignoreCase = true) }).take(1).map { result ->
                                MisspelledWord(
                                    currentIndex,
                                    word,
                                    result.offset,
                                    result.offset + word.length
                                )
                            }
                            misspelledWords.addAll(gasite)
                            // Proposals are picked by suggestionIndex, which counts matched
                            // tokens, so this relies on matched tokens appearing in the same order
                            // and number as the API results.
                            val proposedWords: MutableList<String> = encounteredSuggestions[suggestionIndex].suggestions.orEmpty().toMutableList()
                            // Entities are cached per normalized token, so a repeated word skips the
                            // repository call. The cache is cleared only by clearCaches or
                            // clearEntityCache.
                            val suggestions = entitiesByWord[normalizeWord(word)]?.let { ArrayList(it) } ?: run {
                                val firebaseSuggestions =
                                    ArrayList(checkerRepo.fetchFirebaseSuggestions(proposedWords, tableName))
                                // LinkedHashSet keeps proposal order and drops repeats.
                                val setNoDuplicates: MutableSet<String> = LinkedHashSet()
                                // proposals not already returned by the repository are added as plain entities
                                proposedWords.forEach {
                                    // With an empty repository result every proposal is added;
                                    // otherwise a proposal is added only when no entity text
                                    // equals it ignoring case, e.g. "have" is skipped when an
                                    // entity reads "Have".
                                    if (firebaseSuggestions.isNotEmpty()) {
                                        if (!firebaseSuggestions.any { entitat ->
                                                entitat?.text.equals(
                                                    it, ignoreCase = true
                                                )
                                            }) {
                                            setNoDuplicates.add(it)
                                        }
                                    } else {
                                        setNoDuplicates.addAll(proposedWords)
                                    }
                                }
                                setNoDuplicates.forEach {
                                    val word = WordEntity(text = it)
                                    firebaseSuggestions.add(word)
                                }
                                // The prepared list is cached under the normalized token; on a
                                // cache hit a new ArrayList copy is used.
                                WordEntityUtils.prepare(firebaseSuggestions).also {
                                    entitiesByWord[normalizeWord(word)] = it
                                }
                            }
                            // Every MisspelledWord found for this token gets the same entity list.
                            gasite.forEach { entitat ->
                                entitat.proposedWords = suggestions
                            }
                            val lastMisspelledWord = gasite.lastOrNull()
                            // One SuggestionWord row per entity, tied to this token's
                            // MisspelledWord; if none was found the header stands without rows.
                            lastMisspelledWord?.let { last ->
                                checkables.addAll(suggestions.map {
                                    SuggestionWord(
                                        it, word, last
                                    )
                                })
                            }
                            suggestionIndex++
                        }

                        else -> {
                            when {
                                // Tokens of digits only or starting with www or http get a header
                                // and a MisspelledWord but no suggestions or highlight flag. Their
                                // span assumes one separator between tokens, offset plus index:
                                // "123" after "I" and "has" spans 6..9.
                                TextUtils.isDigitsOnly(word) || word.startsWith("www") || word.startsWith(
                                    "http"
                                ) -> {
                                    originalWords.add(word)
                                    checkables.add(MisspelledWordHeader(word))
                                    misspelledWords.add(
                                        MisspelledWord(
                                            currentIndex,
                                            word,
                                            offset + currentIndex,
                                            offset + word.length + currentIndex
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Advances the token index and the running length for the next token.
                    startPosition++
                    offset += word.length
                }
                offset = 0
                // Posted as a copy, so later changes to misspelledWords do not reach observers.
                misspelledData.postValue(ValueHolder(misspelledWords.toList()))
            }
            // Posted even when empty, which clears the rows of a previous check.
            postCheckables(ValueHolder(checkables.toList()))
            //</editor-fold>
        }
    }

    /**
     * Recolours the sentence at once and removes the word's rows 400 ms later on viewModelScope;
     * the catch covers only the recolour and the launch, not the delayed removal.
     */
    fun onAccept(originalMisspelledWord: MisspelledWord, entity: SuggestionWord) {
        //<editor-fold desc="onAccept">
        try {
            highlightSentence(originalMisspelledWord, entity)
            viewModelScope.launch {
                delay(400)
                removeFromList(originalMisspelledWord)
            }
        } catch (e: Exception) {
            Timber.e(e)
            e.printStackTrace()
        }
        //</editor-fold>
    }

    /**
     * Records the accepted suggestion under its word and start index, then recolours the sentence
     * and drops the word's rows.
     */
    fun acceptSuggestion(originalMisspelledWord: MisspelledWord, entity: SuggestionWord) {
        recordAccepted(originalMisspelledWord, entity)
        onAccept(originalMisspelledWord, entity)
    }

    /**
     * selectAll and the aliases below forward to acceptAll, rebuildSentence, isAcceptingAll and
     * the posted rows.
     */
    fun selectAll() = acceptAll()

    fun deselectAll() = rebuildSentence()

    fun allSelected(): Boolean = isAcceptingAll()

    /**
     * Empty until rows have been posted.
     */
    fun currentWords(): List<Checkable> = checkablesData.value?.value.orEmpty()

    fun logDictionarySearch() = Timber.d("logDictionarySearch")

    /**
     * Rebuilds the sentence from tokens, putting the accepted text in place of every flagged token
     * equal to the misspelled word, ignoring case, and marking it correct. Other flagged tokens
     * keep their status colour, unflagged ones get no span. The replacement is written into
     * tokens, so later rebuilds keep it.
     */
    private fun highlightSentence(misspelledWord: MisspelledWord, entity: SuggestionWord) {
        //<editor-fold desc="highlightSentence">
        val updatedColors = mutableListOf<Triple<Int, Int, Boolean>>()
        val sb: StringBuilder = StringBuilder()
        for ((index, word) in tokens.withIndex()) {
            if (highlightFlags[index] != null) {
                val currentStatus = highlightFlags[index] ?: false
                if (misspelledWord.originalWord.equals(word, ignoreCase = true)) {
                    // The span length uses the untrimmed replacement while the trimmed text is
                    // appended.
                    updatedColors.add(Triple(sb.length, sb.length + entity.word.text.length, true))
                    highlightFlags[index] = true
                    sb.append(entity.word.text.trim())
                    tokens[index] = entity.word.text
                } else {
                    updatedColors.add(Triple(sb.length, sb.length + word.length, currentStatus))
                    sb.append(word)
                }
            } else {
                sb.append(word)
            }
            // no space before a token that starts with punctuation
            val punctuation = listOf('(', ')', ',', '.', '-', ':', ';', '?', '[', ']')
            // Example: tokens "Hi", ",", "there" give "Hi, there".
            if (index != tokens.lastIndex && !punctuation.any { tokens[index + 1].startsWith(it) }) sb.append(
                " "
            )
        }
        // Each pair of spaces becomes one before spans are set; spans keep the builder positions.
        var newSentence: Spannable = SpannableStringBuilder(sb.split("  ").joinToString(" "))
        updatedColors.forEach {
            newSentence.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        getApplication(), if (it.third) R.color.correct else R.color.wrong
                    )
                ), it.first, it.second, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            newSentence.setSpan(UnderlineSpan(), it.first, it.second, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        sentenceText.postValue(newSentence)
        //</editor-fold>
    }

    /**
     * Keeps every row except SuggestionWord rows whose original equals the word and headers whose
     * text equals it, compared case-sensitively, so all occurrences of the word go at once.
     * setValue needs the main thread, which viewModelScope provides.
     */
    private fun removeFromList(originalWord: MisspelledWord) {
        //<editor-fold desc="removeFromList">
        val currentList = checkablesData.value?.value
        val tempList = mutableListOf<Checkable>()
        currentList?.forEach {
            when (it) {
                is SuggestionWord -> if (it.original != originalWord.originalWord) tempList.add(it)

                is MisspelledWordHeader -> if (it.text != originalWord.originalWord) tempList.add(it)

                else -> tempList.add(it)
            }
        }
        checkablesData.setValue(ValueHolder(tempList))
        //</editor-fold>
    }

    /**
     * Accepts every word that has exactly one cached entity, writing it into tokens and marking it
     * correct; words with several entities stay marked wrong. The current rows are saved first so
     * rebuildSentence can undo this.
     */
    fun acceptAll() {
        try {
            acceptingAll = true
            pendingSnapshot = checkablesData.value
            val markers = mutableListOf<Quadruple<Int, Int, Boolean, String>>()
            val acceptedWords: MutableSet<String> = LinkedHashSet()
            var sentence = ""
            // Each header with cached entities rebuilds the sentence from tokens as changed so
            // far; sentence keeps the text of the last such header, while markers collect across
            // all of them.
            pendingSnapshot?.value?.forEach { checkable ->
                if (checkable is MisspelledWordHeader) {
                    val tekst = normalizeWord(checkable.text)
                    val gasitesInitial = entitiesByWord[tekst]
                    if (gasitesInitial != null && gasitesInitial.isNotEmpty()) {
                        val sb = StringBuilder()
                        tokens.forEachIndexed { index, word ->
                            if (highlightFlags[index] != null) {
                                val currentStatus = highlightFlags[index] ?: false
                                // Rows are looked up in checkables, the list built by the last
                                // check, not in the posted rows.
                                val matching = checkables.filter { it is SuggestionWord && normalizeWord(it.original) == tekst }
                                // a single proposal is accepted automatically
                                if (gasitesInitial.size == 1 && matching.isNotEmpty()) {
                                    val suggestion = matching[0] as SuggestionWord
                                    // Same key format as recordAccepted, e.g. "has2".
                                    val key = "${suggestion.originalMisspelledWord.originalWord}${suggestion.originalMisspelledWord.startIndex}"
                                    acceptedSuggestions[key] = suggestion
                                    acceptedWords.add(suggestion.originalMisspelledWord.originalWord)
                                }
                                // Tokens are compared after normalizing, so token "Has," matches
                                // header "has".
                                if (tekst == normalizeWord(word)) {
                                    if (gasitesInitial.size == 1) {
                                        highlightFlags[index] = true
                                        markers.add(
                                            Quadruple(
                                                sb.length, sb.length + gasitesInitial[0].text.length, true, word
                                            )
                                        )
                                        sb.append(gasitesInitial[0].text)
                                        tokens[index] = gasitesInitial[0].text
                                    } else {
                                        markers.add(Quadruple(sb.length, sb.length + word.length, false, word))
                                        sb.append(word)
                                    }
                                } else {
                                    sb.append(word)
                                }
                            } else {
                                sb.append(word)
                            }
                            sb.append(" ")
                        }
                        sentence = sb.toString()
                    }
                }
            }
            val remaining = mutableListOf<Checkable>()
            checkablesData.value?.value?.let { remaining.addAll(it) }
            // Rows of accepted words leave the visible list by exact original text; words with
            // several entities keep theirs.
            acceptedWords.forEach { accepted ->
                remaining.removeIf {
                    it is SuggestionWord && it.original == accepted ||
                        it is MisspelledWordHeader && it.text == accepted
                }
            }
            // setValue means acceptAll must be called on the main thread.
            checkablesData.setValue(ValueHolder(remaining))
            if (sentence.isNotBlank()) {
                val spannable = SpannableStringBuilder(sentence)
                for ((start, end, correct) in markers) {
                    if (spannable.length >= end) {
                        spannable.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    getApplication(), if (correct) R.color.correct else R.color.wrong
                                )
                            ), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                }
                sentenceText.postValue(spannable)
                Timber.d("buildSentence: $spannable")
            }
        } catch (e: Exception) {
            Timber.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Maps the app language code to a table name; any other code, English included, yields
     * EnWords, which also turns on normalization in checkSentence.
     */
    private fun getWordsTable(): String {
        //<editor-fold desc="getWordsTable">
        return when (AppLanguageManager.getLanguageCode(getApplication())) {
            "fr" -> "FrWords"
            "es" -> "EsWords"
            "ja" -> "JaWords"
            "ko" -> "KoWords"
            "pt" -> "PtWords"
            else -> "EnWords"
        }
        //</editor-fold>
    }

    companion object {}

    /**
     * Cancels the custom scope; viewModelScope is cancelled by the framework.
     */
    override fun onCleared() {
        //<editor-fold desc="onCleared">
        super.onCleared()
        job.cancel()
        //</editor-fold>
    }

    /**
     * Example: " Hello, " becomes "hello"; letters outside A-Z are removed, not kept.
     */
    private fun normalizeWord(word: String): String {
        return word.replace(nonWordPattern, "").trim().lowercase()
    }

    private fun splitSentence(sentence: String, results: List<SuggestionResult>): List<String> {
        val result = mutableListOf<String>()
        var lastIndex = 0
        for (item in results) {
            val start = item.offset
            result.add(sentence.substring(lastIndex, start).trim())
            result.add(item.word)
            lastIndex = start + item.word.length
        }
        if (lastIndex < sentence.length) {
            result.add(sentence.substring(lastIndex, sentence.length))
        }
        return result.filterNot { it.isBlank() }
    }

    /**
     * Called from init and by callers that need fresh entities while keeping the API cache.
     */
    fun clearEntityCache() {
        entitiesByWord.clear()
    }

    fun setCheckingSentence(value: Boolean) {
        checkingSentence = value
    }

    /**
     * postValue lets this be called from any thread; observers get the value later on the main
     * thread.
     */
    fun postCheckables(value: ValueHolder<List<Checkable>>) {
        checkablesData.postValue(value)
    }
}
