/*
 * A no-argument function picked by kind that either creates an empty map or refreshes its host
 * controller.
 */
package app.navigation

import androidx.navigation.NavHostController
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NavHostLambda(
    val host: NavHostController,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // A new map on each call, which keeps keys in insertion order.
            LinkedHashMap<String, Float>()
        }

        else -> {
            // Every kind other than 0 refreshes the host and returns Unit.
            host.refresh()
            Unit
        }
    }
}
