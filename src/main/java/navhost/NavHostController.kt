package navhost

import android.os.Bundle
import androidx.navigation.NavDestination

/** The nav host's controller under the name the lowered nav host uses. */
typealias NavHostController = androidx.navigation.NavHostController

/** NavHostController's navigate as the lowered nav host calls it: to [destination] with [arguments]. */
object NavHostController_ {
    @JvmStatic
    fun navigate(controller: NavHostController, destination: NavDestination, arguments: Bundle?, @Suppress("UNUSED_PARAMETER") defaults: Bundle?) =
        controller.navigate(destination.id, arguments)
}
