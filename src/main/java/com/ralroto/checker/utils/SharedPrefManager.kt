/*
 * Stores app settings and flags in the default SharedPreferences and exposes each one as a typed
 * Kotlin property. Each property is delegated to a PrefDelegate subclass that holds one key.
 * Reading calls the matching getter with a fixed default. Writing opens an editor, puts the value
 * and calls apply. The companion passes the constructor reference to SingletonHolder, which
 * supplies the instances.
 */
package com.ralroto.checker.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.util.SingletonHolder
import kotlin.reflect.KProperty

class SharedPrefManager(private val context: Context) {

    /**
     * Both getInstance and get forward to getOrCreate, so callers get the same result whichever
     * name they use.
     */
    companion object : SingletonHolder<SharedPrefManager, Context>(::SharedPrefManager) {
        fun getInstance(context: Context) = getOrCreate(context)

        fun get(context: Context) = getOrCreate(context)
    }

    /**
     * Only the four nested typed delegates can extend this sealed class, and key is the stored
     * preference name; because each delegate reaches preferences through thisRef, it only works on
     * SharedPrefManager properties.
     */
    private sealed class PrefDelegate<T>(protected val key: String) {

        class BooleanPref(key: String) :
            PrefDelegate<Boolean>(key) {
            /**
             * A key that was never written reads as false.
             */
            operator fun getValue(thisRef: SharedPrefManager, property: KProperty<*>) =
                thisRef.preferences.getBoolean(key, false)

            operator fun setValue(thisRef: SharedPrefManager, property: KProperty<*>, value: Boolean) =
                thisRef.preferences.edit().putBoolean(key, value).apply()
        }

        class IntPref(key: String) :
            PrefDelegate<Int>(key) {
            /**
             * A missing int reads as 0, so showAppLikeCounter starts at 0 before its first write.
             */
            operator fun getValue(thisRef: SharedPrefManager, property: KProperty<*>) =
                thisRef.preferences.getInt(key, 0)

            operator fun setValue(thisRef: SharedPrefManager, property: KProperty<*>, value: Int) =
                thisRef.preferences.edit().putInt(key, value).apply()
        }

        class LongPref(key: String) :
            PrefDelegate<Long>(key) {
            operator fun getValue(thisRef: SharedPrefManager, property: KProperty<*>) =
                thisRef.preferences.getLong(key, 0L)

            operator fun setValue(thisRef: SharedPrefManager, property: KProperty<*>, value: Long) =
                thisRef.preferences.edit().putLong(key, value).apply()
        }

        class StringPref(key: String) : PrefDelegate<String>(key) {
            /**
             * The elvis turns a null from the nullable platform return into an empty string, so
             * callers never receive null.
             */
            operator fun getValue(thisRef: SharedPrefManager, property: KProperty<*>): String =
                thisRef.preferences.getString(key, "") ?: ""

            /**
             * apply updates the in-memory values at once and writes to disk later, so a read right
             * after a write sees the new value.
             */
            operator fun setValue(thisRef: SharedPrefManager, property: KProperty<*>, value: String) =
                thisRef.preferences.edit().putString(key, value).apply()
        }
    }

    /**
     * This is set once in the constructor, and every delegate reads and writes through this one
     * instance.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The string is the stored name, so renaming the property keeps its data, but changing the
     * string makes it read as the default.
     */
    var showSessionLike by PrefDelegate.BooleanPref("show_session_like")
    var showAppLike by PrefDelegate.BooleanPref("show_app_like")
    var appRated by PrefDelegate.BooleanPref("app_rated")
    var appMainRated by PrefDelegate.BooleanPref("app_main_rated")
    var appGameRated by PrefDelegate.BooleanPref("app_game_rated")
    /**
     * Long counters and timestamps read as 0L when unset.
     */
    var appOpenCount by PrefDelegate.LongPref("app_open_count")
    var showAppLikeInvoked by PrefDelegate.LongPref("show_app_like_invoked")
    var locale by PrefDelegate.StringPref("preferred_locale")
    var sessionAppLikeDisplayed by PrefDelegate.BooleanPref("session_app_rated")
    var sessionMainAppLikeDisplayed by PrefDelegate.BooleanPref("session_main_app_rated")
    var showAppLikeCounter by PrefDelegate.IntPref("show_app_like_counter")
    var recordAudio by PrefDelegate.BooleanPref("record_audio")
    var selectedLanguage by PrefDelegate.StringPref("selected_language")
    var inAppLanguage by PrefDelegate.StringPref("in_app_selected_language")
    var requestedQuizIndex by PrefDelegate.IntPref("requested_quiz_index")
    var showGameResult by PrefDelegate.BooleanPref("show_game_result")
    var firstOpened by PrefDelegate.LongPref("questions_first_open")
    var doNotShowVoiceDialog by PrefDelegate.BooleanPref("do_not_show_voice_dialog")
    var displayedVoiceInputThisSession by PrefDelegate.BooleanPref("displayed_voice_input_this_session")
    var showKeyboard by PrefDelegate.BooleanPref("show_keyboard")

    /** Nothing in the app sets this flag, so it reads unpaid. */
    val isPremium: Boolean get() = preferences.getBoolean("is_premium", false)
}
