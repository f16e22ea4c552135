/*
 * Stores hard-spelling settings and dates in the private preferences file named after the app
 * package. Each getter reads the file on every call. Each setter writes with apply, so the change
 * shows in memory at once and reaches disk later.
 */
package com.ralroto.checker.domain.persistance

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class ConfigSharedPref(context: Application) {

    /**
     * Opened lazily on first use. GamesSharedPref opens the same file name, so keys in both
     * classes must not collide.
     */
    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    val hardSpellingOpenDate: String?
        get() = sharedPref.getString(KEY_HARD_SPELLING_OPEN_DATE, null)

    val isHardSpellingOpened: Boolean
        get() = sharedPref.getBoolean(KEY_HARD_SPELLING_OPEN_FLAG, false)

    val lastHardSpellingSyncDate: String?
        get() = sharedPref.getString(KEY_LAST_HARD_SPELLING_SYNC_DATE, null)

    /**
     * Defaults to true when never written, while the other flags here default to false.
     */
    var isHardSpellGameEn: Boolean
        get() = sharedPref.getBoolean(KEY_HARD_SPELL_GAME_EN, true)
        set(value) {
            sharedPref.edit().putBoolean(KEY_HARD_SPELL_GAME_EN, value).apply()
        }

    fun setHardSpellGameEs(value: Boolean) {
        sharedPref.edit().putBoolean(KEY_HARD_SPELL_GAME_ES, value).apply()
    }

    fun setHardSpellingOpened() {
        sharedPref.edit().putBoolean(KEY_HARD_SPELLING_OPEN_FLAG, true).apply()
    }

    /**
     * Passing null removes the key, so hardSpellingOpenDate reads null again afterwards.
     */
    fun setHardSpellingOpenDate(date: String?) {
        sharedPref.edit().putString(KEY_HARD_SPELLING_OPEN_DATE, date).apply()
    }

    fun setLastHardSpellingSyncDate(date: String) {
        sharedPref.edit().putString(KEY_LAST_HARD_SPELLING_SYNC_DATE, date).apply()
    }
    companion object {

        private const val KEY_HARD_SPELL_GAME_EN = "key_hard_spell_game_en"
        private const val KEY_HARD_SPELL_GAME_ES = "key_hard_spell_game_es"
        private const val KEY_HARD_SPELLING_OPEN_DATE = "key_hard_spelling_open_date"
        private const val KEY_HARD_SPELLING_OPEN_FLAG = "key_hard_spelling_open_flag"
        private const val KEY_LAST_HARD_SPELLING_SYNC_DATE = "key_last_hard_spelling_sync_date"

    }
}
