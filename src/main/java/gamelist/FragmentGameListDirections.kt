package gamelist

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralroto.checker.R

/** Safe Args directions of the game list: a tapped day opens the quiz with its index. */
class FragmentGameListDirections {
    companion object {
        fun actionGameListToGame(indexDay: Int): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.action_gameListFragment_to_gameFragment
            override val arguments = bundleOf("index_day" to indexDay)
        }
    }
}
