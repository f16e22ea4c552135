/*
 * Runs a word-history screen: it reads stored entries from WordDao on IO coroutines, drops those
 * flagged removed and publishes the list through historyLiveData. User actions (share, copy,
 * favorite, delete) change the DAO record and emit one-shot events that the screen observes.
 * Favoriting also sends a favorite-word form of the entry to FavoriteUseCase. Deleting only flags
 * entries as removed, and adding the same text as a favorite clears that flag again. Only
 * addTextToFavoriteItem refreshes the list itself; after the other changes the caller must call
 * fetchHistory.
 */
package com.ralroto.checker.ui.history

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralroto.checker.favorites.domain.FavoriteUseCase
import com.ralroto.checker.models.FavoriteSource
import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.utils.SharedPrefManager
import dao.WordDao
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.ClipboardHelper
import app.util.SingleLiveEvent
import timber.log.Timber

class HistoryViewModel constructor(
    private val favoriteUseCase: FavoriteUseCase,
    private val wordEntityDao: WordDao,
    private val context: Application
) : ViewModel() {
    private val historyLiveData = MutableLiveData<List<WordEntity>>()
    private val copyLiveData by lazy { SingleLiveEvent<WordEntity>() }
    private val shareLiveData by lazy { SingleLiveEvent<Intent>() }
    private val favoriteLiveData by lazy { SingleLiveEvent<WordEntity>() }
    private val deleteLiveData by lazy { SingleLiveEvent<WordEntity>() }
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    /**
     * Computed once, when the ViewModel is built, so every entry favorited during its lifetime
     * gets that day's MM/dd/yyyy stamp, even after midnight.
     */
    private val todayDate =
        Calendar.getInstance().run { dateFormat.format(timeInMillis) }

    fun observeDeleteItem(): LiveData<WordEntity> = deleteLiveData
    fun observeFavoriteItem(): LiveData<WordEntity> = favoriteLiveData
    fun observeHistory(): LiveData<List<WordEntity>> = historyLiveData
    val history: LiveData<List<WordEntity>> get() = historyLiveData
    fun observeShareIntent(): LiveData<Intent> = shareLiveData
    /**
     * Builds a plain-text ACTION_SEND intent carrying only the entry's text; setValue must be
     * called on the main thread.
     */
    fun shareItem(wordEntity: WordEntity) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, wordEntity.text)
            type = "text/plain"
        }
        shareLiveData.setValue(sendIntent)
    }

    fun addTextToFavoriteItem(
        text: String,
        type: FavoriteSource,
        description: String = "",
        transcription: String = "",
        onItemAddToFavoriteCallback: () -> Unit
    ) =
        viewModelScope.launch(Dispatchers.IO) {
            Timber.d("Favorite 1111")
            val languageCheck =
                SharedPrefManager.getInstance(context).inAppLanguage
            val wordEntity = WordEntity(text = text, sourceLang = languageCheck).apply {
                favorite = true
                this.description = description
                this.pronunciation = transcription
                this.favoriteSource = type.ordinal
                this.timeStamp = todayDate
            }
            // The entry is first posted after converting it to the favorite form and back, then
            // handed to the use case, so observers can get two favorite events per call: this one
            // and the DAO one below.
            val favoriteWord = wordEntity.toFavoriteWord()
            favoriteLiveData.postValue(favoriteWord.toWordEntity())
            favoriteUseCase(favoriteWord)

            // The lookup is by text alone; the language read above is used only when a new row is
            // built.
            val alreadyPresentWithCorrectLanguage = wordEntityDao.findByWord(text)
            if (alreadyPresentWithCorrectLanguage != null) {
                // A previously deleted entry is restored to the history
                if (alreadyPresentWithCorrectLanguage.removed == true) {
                    alreadyPresentWithCorrectLanguage.removed = false
                }

                // This toggles rather than sets, so a text already favorited becomes unfavorited
                // here, while the use case above still got a favorite.
                alreadyPresentWithCorrectLanguage.favorite =
                    alreadyPresentWithCorrectLanguage.favorite.not()
                alreadyPresentWithCorrectLanguage.favoriteSource = type.ordinal
                wordEntityDao.update(alreadyPresentWithCorrectLanguage)
                favoriteLiveData.postValue(alreadyPresentWithCorrectLanguage)
            } else {
                WordEntity(text = text, sourceLang = languageCheck).apply {
                    favorite = true
                    favoriteSource = type.ordinal
                    timeStamp = todayDate
                    // A new row keeps the description only for DICTIONARY sources, and the
                    // transcription is not stored on it.
                    if (type == FavoriteSource.DICTIONARY) this.description = description
                    wordEntityDao.insert(this)
                    favoriteLiveData.postValue(this)
                }
            }
            fetchHistory()
            // The callback runs when the row was new or the toggle left it favorite. For example,
            // an existing row that was favorite is now false, so there is no callback.
            if (alreadyPresentWithCorrectLanguage == null || alreadyPresentWithCorrectLanguage.favorite) {
                withContext(Dispatchers.Main) {
                    onItemAddToFavoriteCallback.invoke()
                }
            }
        }

    fun copyItemText(context: Context, wordEntity: WordEntity) {
        ClipboardHelper.copyText(context, wordEntity.text)
        copyLiveData.setValue(wordEntity)

    }

    // Entries are soft-deleted by flagging them as removed
    fun deleteAll() {
        // Every row is loaded, flagged and written back in one insertAll. The event posts null, so
        // observers must accept a null value, and the visible list stays stale until fetchHistory
        // runs.
        viewModelScope.launch(Dispatchers.IO) {
            val allWords = wordEntityDao.getAllWords()
            allWords.forEach {
                it.removed = true
            }
            wordEntityDao.insertAll(allWords)
            deleteLiveData.postValue(null)
        }
    }

    fun deleteItem(wordEntity: WordEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // Mutates the caller's object before saving it, so any list still holding that object
            // sees removed = true.
            wordEntity.removed = true
            wordEntityDao.insert(wordEntity)
            deleteLiveData.postValue(wordEntity)
        }
    }

    fun favoriteItem(wordEntity: WordEntity) {
        // Toggled on the calling thread before the launch, so the UI object changes at once, even
        // though the DAO write happens later.
        wordEntity.favorite = wordEntity.favorite.not()
        viewModelScope.launch(Dispatchers.IO) {
            wordEntityDao.update(wordEntity)
            val favoriteWord = wordEntity.toFavoriteWord()
            favoriteUseCase(favoriteWord)
            favoriteLiveData.postValue(wordEntity)
        }
    }

    fun fetchHistory() = viewModelScope.launch(Dispatchers.IO) {
        val wordList = wordEntityDao.getWordList()
        // Keeps entries whose removed flag is false or null.
        val filteredList = wordList.filter { it.removed != true }
        historyLiveData.postValue(filteredList)
    }

    fun observeCopyItem(): LiveData<WordEntity> = copyLiveData
}
