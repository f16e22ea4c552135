/*
 * Drives a weekly spelling-practice dashboard. buildDashboard runs on the IO dispatcher and reads
 * the stored sync and open dates from ConfigSharedPref. On first run or on a qualifying Monday it
 * refills the week's 35 words through fetchLanguage, then groups the stored English words by day
 * of month and derives a DayState per weekday with computeDayState. Those states live in dayStates
 * under "day1" to "day7", which getDayState and getYesterdayKey pair with, and they become a
 * DayInfo row plus a GameLanguage row emitted through dashboardState. updateSpellingTag sets or
 * removes a OneSignal user tag based on the stored open date.
 */
package com.ralroto.checker.ui.game.spelling

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.SingleLiveEvent
import logging.AnalyticsLogger as ErrorLogger
import com.ralroto.checker.R
import com.ralroto.checker.db.HardVelmeTixDatabase
import com.ralroto.checker.domain.persistance.ConfigSharedPref
import com.ralroto.checker.models.DayInfo
import com.ralroto.checker.models.DayState
import com.ralroto.checker.models.GameLanguage
import com.ralroto.checker.models.LanguageState
import com.ralroto.checker.models.Spelling
import com.ralroto.checker.models.ViewItem
import com.ralroto.checker.utils.Resource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import com.onesignal.OneSignal
import java.time.DayOfWeek
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VelmeTixViewModel(
    private val context: Context,
    private val config: ConfigSharedPref,
    private val db: HardVelmeTixDatabase
) : ViewModel() {

    /**
     * Starts as loading with no data, and only buildDashboard replaces it, with a success list.
     */
    private val stateFlow = MutableStateFlow<Resource<List<ViewItem>>>(Resource.loading(null))
    /**
     * Read-only view of stateFlow for observers, so only this class can emit.
     */
    val dashboardState = stateFlow as StateFlow<Resource<List<ViewItem>>>

    /**
     * Filled by buildDashboard and cleared at the start of each successful run, so getDayState
     * returns null for every key before the first run.
     */
    private val dayStates = mutableMapOf<String, DayState>()
    fun getDayState(key: String): DayState? = dayStates[key]

    /**
     * Posted with an empty string when yesterday's words are overdue and none of them was
     * practiced.
     */
    val events = SingleLiveEvent<String>()

    /**
     * Words are fetched and dealt only when the English game flag is set in config; otherwise the
     * existing table is left as is.
     */
    private suspend fun syncEnglishLanguage(time: LocalDateTime) {
        if (config.isHardSpellGameEn) {
            fetchLanguage(time, "en")
        }
    }

    /**
     * Only DONE counts as complete; every other state, including DISABLED, is reported as
     * incomplete.
     */
    private fun DayState.toLanguageState(): LanguageState = when (this) {
        DayState.LOCKED, DayState.UNLOCKED, DayState.OVERDUE -> LanguageState.INCOMPLETE
        DayState.DONE -> LanguageState.COMPLETE
        DayState.DISABLED -> LanguageState.INCOMPLETE
    }

    private fun isLockedOrDone(state: DayState): Boolean = state == DayState.LOCKED || state == DayState.DONE

    /**
     * Counts practiced words for the weekday's day of month in the stored week. A day with no list
     * gets a null count and falls to DONE. Weekdays compare by enum order, Monday lowest. time1 is
     * the open date: when set, weekdays before its weekday are DISABLED. Past days count as
     * OVERDUE up to 3 practiced when time1 is null but up to 4 when it is set. Example: today
     * Thursday, week Tuesday, 4 practiced, time1 null, gives DONE.
     */
    private fun computeDayState(
        week: DayOfWeek,
        time: LocalDateTime,
        map: Map<Int?, List<Spelling>>,
        time1: LocalDateTime?
    ): DayState {
        val list = map[time.with(week).dayOfMonth]
        val size = list?.filter { it.practiced }?.size
        return if (time1 == null) {
            when {
                LocalDateTime.now().dayOfWeek == week -> when {
                    size == (0) -> DayState.UNLOCKED
                    size != null && size in (1..4) -> DayState.OVERDUE
                    else -> DayState.DONE
                }
                LocalDateTime.now().dayOfWeek > week -> if (size != null && size in (0..3))
                    DayState.OVERDUE else DayState.DONE
                else -> DayState.LOCKED
            }
        } else {
            when {
                LocalDateTime.now().dayOfWeek == week -> when {
                    size == (0) -> DayState.UNLOCKED
                    size != null && size in (1..4) -> DayState.OVERDUE
                    else -> DayState.DONE
                }
                time1.dayOfWeek > week -> DayState.DISABLED
                LocalDateTime.now().dayOfWeek > week -> if (size != null && size in (0..4))
                    DayState.OVERDUE else DayState.DONE
                else -> DayState.LOCKED
            }
        }
    }

    /**
     * LOCKED, UNLOCKED and DISABLED show no message text.
     */
    private fun stateMessage(state: DayState): String = when (state) {
        DayState.LOCKED, DayState.UNLOCKED, DayState.DISABLED -> ""
        DayState.OVERDUE -> context.getString(R.string.day_is_not_complete)
        DayState.DONE -> context.getString(R.string.come_back_tomorrow)
    }

    /**
     * Picks 35 words and stamps each with a day of month in lastSyncDate's week.
     */
    private suspend fun fetchLanguage(lastSyncDate: LocalDateTime, locale: String) {
        var words = db.hardSpellingDao.getAll()
        // Any stored count other than 101 makes the whole table get replaced from Firestore for
        // this locale.
        if (words.size != 101) {
            val query = Firebase.firestore.collection("HardSpellingWord")
                .whereEqualTo("locale", locale)
            val task = query.get()
            // Blocks the current thread until the query finishes; callers reach this from the IO
            // dispatcher in buildDashboard.
            Tasks.await(task)
            // Missing fields become empty strings, and a missing locale becomes "en".
            var dataList = task.result.documents.map { document ->
                Spelling(
                    text = document.getString("text") ?: "",
                    transcription = document.getString("transcription") ?: "",
                    description = document.getString("description") ?: "",
                    locale = document.getString("locale") ?: "en"
                )
            }
            // The table is cleared first, so words from any locale are dropped, and then only the
            // fetched set remains.
            db.hardSpellingDao.deleteAll()
            db.hardSpellingDao.insertAll(dataList)
            dataList = db.hardSpellingDao.getAll().shuffled().take(35)
            words = dataList.toMutableList()
        } else {
            // Words of this locale stored with practiced 0; when at least 35 remain, 35 of them
            // are drawn at random.
            val list = db.hardSpellingDao.getByLocaleAndPracticed(locale, 0).toMutableList()
            if (list.size >= 35) {
                words = list.shuffled().take(35).toMutableList()
            } else {
                // Too few left, so every stored word, across all locales, has practiced reset and
                // is saved before 35 are drawn from the whole table.
                words.forEach {
                    it.practiced = false
                }
                db.hardSpellingDao.updateAll(words)
                words = words.shuffled().take(35).toMutableList()
            }
        }
        // Words dealt in earlier weeks lose their day, so an earlier week with the same day
        // numbers (in another month) adds nothing to this one.
        db.hardSpellingDao.updateAll(db.hardSpellingDao.getAll().onEach { it.day = null })
        // Five consecutive indices per weekday. For a week whose Monday is the 10th, words 0 to 4
        // get day 10 and words 30 to 34 get day 16. At a month boundary the numbers wrap, so the
        // days can be 29, 30, 31, 1 and onward.
        for (i in  0 until 35) {
            when (i) {
                in (0..4) -> words[i].day = lastSyncDate.with(DayOfWeek.MONDAY).dayOfMonth
                in (5..9) -> words[i].day = lastSyncDate.with(DayOfWeek.TUESDAY).dayOfMonth
                in (10..14) -> words[i].day = lastSyncDate.with(DayOfWeek.WEDNESDAY).dayOfMonth
                in (15..19) -> words[i].day = lastSyncDate.with(DayOfWeek.THURSDAY).dayOfMonth
                in (20..24) -> words[i].day = lastSyncDate.with(DayOfWeek.FRIDAY).dayOfMonth
                in (25..29) -> words[i].day = lastSyncDate.with(DayOfWeek.SATURDAY).dayOfMonth
                in (30..34) -> words[i].day = lastSyncDate.with(DayOfWeek.SUNDAY).dayOfMonth
            }
        }
        // Saves the new day numbers; it runs after the clear above, so only these 35 keep a day.
        db.hardSpellingDao.updateAll(words)
    }

    /**
     * Exceptions end the run and are logged, so the flow keeps its previous value, which is
     * loading on a first run.
     */
    fun buildDashboard() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val s = config.lastHardSpellingSyncDate
                var lastSyncDate: LocalDateTime? = LocalDateTime.now()

                // First run ever: now becomes the stored sync date and the words are dealt further
                // down.
                if (s.isNullOrBlank()) {
                    config.setLastHardSpellingSyncDate(lastSyncDate!!.toString())
                }
                // Default open time, ten seconds back, stored only when the game has never been
                // opened.
                var time1: LocalDateTime? = LocalDateTime.now().minusSeconds(10)
                val dashboardStartValue = config.hardSpellingOpenDate
                if (!dashboardStartValue.isNullOrBlank()) {
                    time1 = LocalDateTime.parse(config.hardSpellingOpenDate)
                } else if (!config.isHardSpellingOpened) {
                    config.setHardSpellingOpenDate(time1!!.toString())
                    config.setHardSpellingOpened()
                }

                // After a Monday reset cleared the open date while the opened flag stays set,
                // time1 is null and no weekday is DISABLED.
                if (config.hardSpellingOpenDate.isNullOrBlank()) {
                    time1 = null
                }
                if (!s.isNullOrBlank()) {
                    lastSyncDate = LocalDateTime.parse(s)
                    // Resets only when it is Monday now. Example: stored Wednesday the 12th and
                    // now Monday the 17th resets because Wednesday is after Monday. Stored Monday
                    // the 10th resets on the 17th only once seven full days have passed. On other
                    // weekdays the stored week keeps being shown.
                    if (LocalDateTime.now().dayOfWeek == DayOfWeek.MONDAY
                        && (lastSyncDate!!.dayOfWeek > DayOfWeek.MONDAY
                                || lastSyncDate.plusDays(7).isBefore(LocalDateTime.now()))
                    ) {
                        lastSyncDate = LocalDateTime.now()
                        config.setLastHardSpellingSyncDate(lastSyncDate.toString())
                        config.setHardSpellingOpenDate(null)
                        time1 = null
                        syncEnglishLanguage(lastSyncDate)
                    }
                } else {
                    syncEnglishLanguage(lastSyncDate!!)
                }

                // Day-of-month numbers for Monday to Sunday of the stored week, matching the
                // values fetchLanguage wrote into each word's day field.
                val days = listOf(
                    lastSyncDate!!.with(DayOfWeek.MONDAY).dayOfMonth,
                    lastSyncDate.with(DayOfWeek.TUESDAY).dayOfMonth,
                    lastSyncDate.with(DayOfWeek.WEDNESDAY).dayOfMonth,
                    lastSyncDate.with(DayOfWeek.THURSDAY).dayOfMonth,
                    lastSyncDate.with(DayOfWeek.FRIDAY).dayOfMonth,
                    lastSyncDate.with(DayOfWeek.SATURDAY).dayOfMonth,
                    lastSyncDate.with(DayOfWeek.SUNDAY).dayOfMonth,
                )
                // Only English words are loaded, so other locales never affect the day states.
                val listE = db.hardSpellingDao.getByLocaleAndDays("en", days)
                // Groups words by day of month, which is the map shape computeDayState looks up.
                val c = mutableMapOf<Int?, MutableList<Spelling>>()
                for (r in listE) {
                    c.getOrPut(r.day) { mutableListOf() }.add(r)
                }
                dayStates.clear()
                dayStates["day1"] = computeDayState(DayOfWeek.MONDAY, lastSyncDate!!, c, time1)
                dayStates["day2"] = computeDayState(DayOfWeek.TUESDAY, lastSyncDate, c, time1)
                dayStates["day3"] = computeDayState(DayOfWeek.WEDNESDAY, lastSyncDate, c, time1)
                dayStates["day4"] = computeDayState(DayOfWeek.THURSDAY, lastSyncDate, c, time1)
                dayStates["day5"] = computeDayState(DayOfWeek.FRIDAY, lastSyncDate, c, time1)
                dayStates["day6"] = computeDayState(DayOfWeek.SATURDAY, lastSyncDate, c, time1)
                dayStates["day7"] = computeDayState(DayOfWeek.SUNDAY, lastSyncDate, c, time1)

                val list = mutableListOf<ViewItem>()
                val monday = "${lastSyncDate.with(DayOfWeek.MONDAY).dayOfMonth}\n${context.getString(R.string.monday_short)}"
                val tuesday = "${lastSyncDate.with(DayOfWeek.TUESDAY).dayOfMonth}\n${context.getString(R.string.tuesday_short)}"
                val wednesday = "${lastSyncDate.with(DayOfWeek.WEDNESDAY).dayOfMonth}\n${context.getString(R.string.wednesday_short)}"
                val thursday = "${lastSyncDate.with(DayOfWeek.THURSDAY).dayOfMonth}\n${context.getString(R.string.thursday_short)}"
                val friday = "${lastSyncDate.with(DayOfWeek.FRIDAY).dayOfMonth}\n${context.getString(R.string.friday_short)}"
                val saturday = "${lastSyncDate.with(DayOfWeek.SATURDAY).dayOfMonth}\n${context.getString(R.string.saturday_short)}"
                val sunday = "${lastSyncDate.with(DayOfWeek.SUNDAY).dayOfMonth}\n${context.getString(R.string.sunday_short)}"
                list.add(
                    DayInfo(
                        monday, tuesday, wednesday, thursday, friday, saturday, sunday,
                        dayStates["day1"] ?: DayState.LOCKED,
                        dayStates["day2"] ?: DayState.LOCKED,
                        dayStates["day3"] ?: DayState.LOCKED,
                        dayStates["day4"] ?: DayState.LOCKED,
                        dayStates["day5"] ?: DayState.LOCKED,
                        dayStates["day6"] ?: DayState.LOCKED,
                        dayStates["day7"] ?: DayState.LOCKED
                    )
                )
                // Today's weekday is judged against the stored week, even when that week is not
                // the current one.
                val todayState = computeDayState(LocalDateTime.now().dayOfWeek, lastSyncDate, c, time1)

                list.add(
                    GameLanguage(
                        context.getString(R.string.english),
                        stateMessage(todayState),
                        isLockedOrDone(todayState),
                        todayState.toLanguageState()
                    )
                )

                stateFlow.emit(Resource.success(list))

                // check last day completion
                if (LocalDateTime.now().dayOfWeek != DayOfWeek.MONDAY) {
                    // Monday is skipped, so Sunday of the previous week is never checked here.
                    val dayOfWeek = LocalDateTime.now().minusDays(1).dayOfWeek
                    if (computeDayState(dayOfWeek, lastSyncDate, c, time1) == DayState.OVERDUE) {
                        // Requires a list with exactly zero practiced words; a day with no words
                        // gives null and posts nothing.
                        if (c[lastSyncDate.with(dayOfWeek).dayOfMonth]?.filter { it.practiced }?.size == 0) {
                            events.postValue("")
                        }
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    /**
     * Removes the tag when no open date is stored or when more than two days have passed since it;
     * otherwise it tags the user as "viewed".
     */
    fun updateSpellingTag() {
        if (config.hardSpellingOpenDate.isNullOrBlank()
            || config.hardSpellingOpenDate.let { LocalDateTime.parse(it).plusDays(2) }.isBefore(LocalDateTime.now())) {
            OneSignal.User
                .removeTag("next_day_hard_spelling_usage")
        } else {
            OneSignal.User
                .addTag("next_day_hard_spelling_usage", "viewed")
        }
    }

    companion object {
    }

    /**
     * Maps yesterday's weekday to the dayStates key. On Tuesday it returns "day1", and on Monday
     * it returns "day7".
     */
    fun getYesterdayKey(): String {
        return when (LocalDateTime.now().minusDays(1).dayOfWeek ?: DayOfWeek.TUESDAY) {
            DayOfWeek.MONDAY -> "day1"
            DayOfWeek.TUESDAY -> "day2"
            DayOfWeek.WEDNESDAY -> "day3"
            DayOfWeek.THURSDAY -> "day4"
            DayOfWeek.FRIDAY -> "day5"
            DayOfWeek.SATURDAY -> "day6"
            DayOfWeek.SUNDAY -> "day7"
        }
    }
}
