package com.ralroto.checker.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * The coins, bonus, promo and rating state, kept in its own preferences file. Each property reads
 * and writes storage directly. The premium flag is only read: nothing in the app sets it, so it
 * reads unpaid.
 */
class AppPreferences(context: Context) {

    companion object {
        fun getInstance(context: Context) = AppPreferences(context)

        fun get(context: Context) = getInstance(context)

        fun getSingInstance(context: Context) = getInstance(context)
    }

    private val appContext: Context = context.applicationContext ?: context
    private val preferences: SharedPreferences =
        appContext.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /** -1 means no balance yet; the coin dialogs count it as none. */
    var coins by Pref("coins", -1)
    var nextBonusEpoch by Pref("next_bonus_epoch", 0L)
    var bonusGiven by Pref("bonus_given", false)
    var bonusPending by Pref("bonus_pending", false)
    var posAdLastRequestDate by Pref("pos_ad_last_request_date", 0L)
    var isDailyCoinsBlocked by Pref("daily_coins_blocked", false)
    var paidAppRequested by Pref("paid_app_requested", false)
    var promoStep by Pref("promo_step", 0L)
    var firstRunDone by Pref("first_run_done", false)
    var introCheckerShown by Pref("intro_checker_shown", false)
    var lastShareTime by Pref("last_share_time", 0L)
    var shareRatePending by Pref("share_rate_pending", 0)
    var rateDialogEnabled by Pref("rate_dialog_enabled", true)
    var ratedFromShare by Pref("rated_from_share", false)
    var ratedFromDefault by Pref("rated_from_default", false)
    var ratedFromOther by Pref("rated_from_other", false)

    /** The number of app starts, which the splash screen counts in SharedPrefManager. */
    val launchCount: Long get() = SharedPrefManager.getOrCreate(appContext).appOpenCount

    fun isPremium() = preferences.getBoolean("is_premium", false)

    /** The game result dialog's "already rated" flag. */
    fun isRated() = preferences.getBoolean("rated", false)

    fun setRated(rated: Boolean) = preferences.edit().putBoolean("rated", rated).apply()

    private class Pref<T>(private val key: String, private val default: T) {
        @Suppress("UNCHECKED_CAST")
        operator fun getValue(thisRef: AppPreferences, property: KProperty<*>): T =
            thisRef.preferences.all[key] as T? ?: default

        operator fun setValue(thisRef: AppPreferences, property: KProperty<*>, value: T) {
            val editor = thisRef.preferences.edit()
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
            }
            editor.apply()
        }
    }
}
