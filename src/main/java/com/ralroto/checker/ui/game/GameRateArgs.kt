package com.ralroto.checker.ui.game

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the game result dialog (gameRateFragment): the day played and its score.
 */
data class GameRateArgs(
    val dayIndex: Int = 0,
    val points: Int = 0,
    val maxPoints: Int = 0,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameRateArgs = GameRateArgs(
            dayIndex = bundle.getInt("dayIndex", 0),
            points = bundle.getInt("points", 0),
            maxPoints = bundle.getInt("maxPoints", 0),
        )
    }
}
