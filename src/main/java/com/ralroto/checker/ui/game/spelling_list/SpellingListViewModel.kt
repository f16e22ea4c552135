/*
 * Backs a spelling practice screen: it loads the words stored for a chosen weekday, checks a
 * spoken answer against the selected word, and saves favorite and practiced flags. fetchList posts
 * a loading state and then the list state to list. setSelectedWrapper must be called before
 * handleVoiceInput, which otherwise returns without posting anything. A correct answer marks the
 * word practiced and reloads the list using the last day given to fetchList, the state the two
 * methods share. All database work runs on Dispatchers.IO in viewModelScope, and exceptions are
 * only sent to AnalyticsLogger.
 */
package com.ralroto.checker.ui.game.spelling_list

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralroto.checker.R
import com.ralroto.checker.db.HardVelmeTixDatabase
import com.ralroto.checker.models.HardSpellingPracticeState
import com.ralroto.checker.models.SpellingListState
import com.ralroto.checker.models.SpellingWrapper
import com.ralroto.checker.utils.Resource
import java.time.DayOfWeek
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AnalyticsLogger
import app.util.SingleLiveEvent

class SpellingListViewModel(
    context: Context,
    val dao: HardVelmeTixDatabase
) : AndroidViewModel(context.applicationContext as Application) {
    private val listLiveData = SingleLiveEvent<Resource<SpellingListState>>()
    private val practiceLiveData = MutableLiveData<Resource<HardSpellingPracticeState>>()
    val list: LiveData<Resource<SpellingListState>>
        get() = listLiveData
    /**
     * Set from the UI through setSelectedWrapper; while it is null, handleVoiceInput ignores all
     * input.
     */
    private var selectedWrapper: SpellingWrapper? = null
    /**
     * The last day key given to fetchList, reused to refresh the list after a correct answer.
     */
    private var currentDay: String? = null
    val practiceResult: LiveData<Resource<HardSpellingPracticeState>>
        get() = practiceLiveData

    fun fetchList(day: String?) {
        currentDay = day
        viewModelScope.launch(Dispatchers.IO) {
            try {
                listLiveData.postValue(Resource.loading(null))
                val spellingDao = dao.getHardSpellingDao()
                val current = LocalDateTime.now()
                // Keys day1 to day7 map to Monday through Sunday; any other non-blank key, such as
                // day9, falls back to Monday, while a blank or null key leaves this value unused.
                val desiredDay = when (day) {
                    "day1" -> DayOfWeek.MONDAY
                    "day2" -> DayOfWeek.TUESDAY
                    "day3" -> DayOfWeek.WEDNESDAY
                    "day4" -> DayOfWeek.THURSDAY
                    "day5" -> DayOfWeek.FRIDAY
                    "day6" -> DayOfWeek.SATURDAY
                    "day7" -> DayOfWeek.SUNDAY
                    else -> DayOfWeek.MONDAY
                }
                // with(DayOfWeek) moves within the current Monday-based week, so on Wednesday the
                // 10th, day1 gives Monday the 8th and day7 gives Sunday the 14th; only that
                // day-of-month number is passed to getByDay.
                val list = if (day.isNullOrBlank())
                    spellingDao.getByDay(current.dayOfMonth)
                else
                    spellingDao.getByDay(current.with(desiredDay).dayOfMonth)
                // The same date supplies the title, so the shown day name matches the queried
                // date.
                val currentDate = if (day.isNullOrBlank()) current else current.with(desiredDay)
                listLiveData.postValue(
                    Resource.success(
                        SpellingListState(
                            list.map { SpellingWrapper(it, it.inFavorite, it.practiced) },
                            currentDate.getLocalizedDayName(getApplication<Application>().applicationContext)
                        )
                    )
                )
            } catch (e: Exception) {
                AnalyticsLogger.instance.log(e)
            }
        }
    }

    fun handleVoiceInput(array: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (array.isNullOrEmpty() || selectedWrapper == null) return@launch
                val selected = selectedWrapper!!
                // Only the first recognition result is checked, ignoring case.
                val isCorrect = selected.spelling.text.equals(array[0], true)
                val context = getApplication<Application>().applicationContext
                val feedback = if (isCorrect)
                    context.getString(R.string.correct)
                else context.getString(
                    R.string.incorrect
                )
                if (isCorrect) {
                    // The row is read again by its text before practiced is set; if no row
                    // matches, nothing is saved and the list is not refreshed.
                    val spelling = dao.getHardSpellingDao().getByText(selected.spelling.text)
                    spelling?.apply {
                        practiced = isCorrect
                        dao.getHardSpellingDao().update(this)
                        // fetchList starts its own coroutine, so the refreshed list may be posted
                        // after the practice result below.
                        fetchList(currentDay)
                    }
                }
                // The first argument is true on a wrong answer, and feedback holds the matching
                // correct or incorrect string.
                practiceLiveData.postValue(
                    Resource.success(
                        HardSpellingPracticeState(
                            !isCorrect,
                            selectedWrapper!!,
                            feedback
                        )
                    )
                )
            } catch (e: Exception) {
                AnalyticsLogger.instance.log(e)
            }
        }
    }

    private fun LocalDateTime.getLocalizedDayName(context: Context): String {
        val dayName = when (this.dayOfWeek) {
            DayOfWeek.MONDAY -> {
                context.getString(R.string.monday) // Monday
            }

            DayOfWeek.TUESDAY -> {
                context.getString(R.string.tuesday) // Tuesday
            }

            DayOfWeek.WEDNESDAY -> {
                context.getString(R.string.wednesday)
            }

            DayOfWeek.THURSDAY -> {
                context.getString(R.string.thursday)
            }

            DayOfWeek.FRIDAY -> {
                context.getString(R.string.friday)
            }

            DayOfWeek.SATURDAY -> {
                context.getString(R.string.saturday)
            }

            else -> {
                // Only Sunday reaches this branch, since every other day is matched above.
                context.getString(R.string.sunday)
            }
        }
        return dayName
    }

    fun setSelectedWrapper(it: SpellingWrapper) {
        selectedWrapper = it
    }

    fun toggleFavorites(wrapper: SpellingWrapper) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The flag is flipped on the wrapper's own spelling object before the save, so the
                // wrapper keeps the new value even if the update throws.
                wrapper.spelling.inFavorite = !wrapper.spelling.inFavorite
                dao.getHardSpellingDao().update(wrapper.spelling)
            } catch (e: Exception) {
                AnalyticsLogger.instance.log(e)
            }
        }
    }
}
