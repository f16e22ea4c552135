/*
 * Keeps quiz onboarding state and the last quiz time in the same package-named preferences file as
 * ConfigSharedPref. The time is stored as text and parsed back on each read.
 */
package com.ralroto.checker.domain.persistance

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import java.time.LocalDateTime
import logging.AnalyticsLogger

class GamesSharedPref(context: Application) {

    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    // Returns null when nothing is stored or the stored value cannot be parsed
    val lastQuizDate: LocalDateTime?
        get() = try {
            // Reads what setLastQuizDate wrote with LocalDateTime.toString, an ISO-8601 form that
            // parse accepts. A value stored in any other shape throws and is handled by the catch.
            sharedPref.getString(KEY_LAST_QUIZ_DATE, null)?.let { LocalDateTime.parse(it) }
        } catch (e: Exception) {
            AnalyticsLogger.logException(e)
            null
        }

    val isQuizOnBoardingDone: Boolean
        get() = sharedPref.getBoolean(KEY_QUIZ_ON_BOARDING_DONE, false)

    fun setQuizOnBoardingDone(value: Boolean) {
        sharedPref.edit().putBoolean(KEY_QUIZ_ON_BOARDING_DONE, value).apply()
    }

    fun setLastQuizDate(date: LocalDateTime) {
        sharedPref.edit().putString(KEY_LAST_QUIZ_DATE, date.toString()).apply()
    }

    companion object {

        private const val KEY_QUIZ_ON_BOARDING_DONE = "key_quiz_on_boarding_done"
        private const val KEY_LAST_QUIZ_DATE = "key_last_quiz_date"

    }
}
