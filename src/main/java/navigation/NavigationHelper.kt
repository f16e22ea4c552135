package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController that hosts a fragment, under the names the screens use. */
object NavigationHelper {

    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    fun navController(fragment: Fragment) = findNavController(fragment)

    fun navigationFor(fragment: Fragment) = findNavController(fragment)
}
