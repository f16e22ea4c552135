package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args of the practice list: [listId] is the "day" argument ("" for today, else "day1".."day7"). */
data class HardSpellingGameFragmentArgs(val listId: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = HardSpellingGameFragmentArgs(bundle.getString("day") ?: "")
    }
}
