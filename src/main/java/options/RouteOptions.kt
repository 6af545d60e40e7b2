package options

import android.os.Bundle

/** The options a navigation hands to the screen it opens (its arguments). */
class RouteOptions(private val options: Bundle = Bundle()) {
    fun screenOptions(): Bundle = options
}
