package app.core.base.ui.args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args of the not-enough-coins dialog: the balance and the price asked. */
data class CoinsArgs(val coins: Int = 0, val price: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CoinsArgs(bundle.getInt("coins"), bundle.getInt("price"))
    }
}
