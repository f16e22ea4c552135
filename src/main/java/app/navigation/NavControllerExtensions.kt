/*
 * Navigates by action id only when that would change the screen, logging any failure at debug
 * level instead of throwing.
 */
package app.navigation

import timber.log.Timber
import android.os.Bundle
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Navigate safely using navigation controller
 */
fun NavController.navigateSafe(
    actionId: Int,
    args: Bundle?,
    navOptions: NavOptions?,
    navigatorExtras: Navigator.Extras?
) {
    try {
        // Actions on the current destination take precedence over the graph's.
        val action: NavAction? = currentDestination?.getAction(actionId) ?: graph?.getAction(actionId)
        if (action != null) {
            // Example: an action that leads to the screen already shown makes require throw; the
            // catch logs it and no navigation happens.
            require(currentDestination?.id != action.destinationId) { "Action is null or destination screen is set already" }
        } else {
            // Without a matching action, the id is compared as if it were a destination id.
            require(currentDestination?.id != actionId) { "Action is null or destination screen is set already" }
        }
        navigate(actionId, args, navOptions, navigatorExtras)
    } catch (e: Throwable) {
        Timber.d("navigateSafe Exception message - ${e.message}")
    }
}

/**
 * Navigate safely using navigation directions
 */
fun NavController.navigateSafeDirections(
    directions: NavDirections,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    navigateSafe(directions.actionId, directions.arguments, navOptions, navigatorExtras)
}
