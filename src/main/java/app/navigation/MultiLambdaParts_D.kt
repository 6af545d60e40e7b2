package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

// Parts that MultiLambda's kinds 0 and 1 name: the back stack entry under the name they give it, and the nav
// controller's private addEntryToBackStack, reached by reflection.

/** Puts [entry] for [destination] on the back stack after [restored] (NavController's private addEntryToBackStack). */
fun NavController.addToBackStack(destination: NavDestination, args: Bundle?, entry: androidx.navigation.NavBackStackEntry, restored: List<androidx.navigation.NavBackStackEntry>) {
    NavController::class.java.getDeclaredMethod("addEntryToBackStack", NavDestination::class.java, Bundle::class.java,
        androidx.navigation.NavBackStackEntry::class.java, List::class.java).apply { isAccessible = true }.invoke(this, destination, args, entry, restored)
}
