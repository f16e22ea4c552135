/*
 * Holds the quiz screen's two navigation arguments, a day index and a promo flag, and rebuilds
 * them from a Bundle through fromBundle.
 */
package com.ralroto.checker.ui.game.quiz

import android.os.Bundle
import androidx.navigation.NavArgs

data class GameFragmentArgs(
    val indexDay: Int = 0,
    val promo: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameFragmentArgs {
            bundle.classLoader = GameFragmentArgs::class.java.classLoader
            val __indexDay : Int
            // A missing "index_day" key gives 0 and a missing "promo" key gives false, the same as
            // the constructor defaults, so an empty Bundle yields GameFragmentArgs(0, false).
            if (bundle.containsKey("index_day")) {
                __indexDay = bundle.getInt("index_day")
            } else {
                __indexDay = 0
            }
            val __promo : Boolean
            if (bundle.containsKey("promo")) {
                __promo = bundle.getBoolean("promo")
            } else {
                __promo = false
            }
            return GameFragmentArgs(
                indexDay = __indexDay,
                promo = __promo,
            )
        }
    }
}
