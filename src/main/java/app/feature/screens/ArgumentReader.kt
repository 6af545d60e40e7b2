/*
 * Returns, by kind, the CATEGORY_ID string (0) or the QUERY string (1) from the fragment's
 * arguments, or the fragment itself for any other kind.
 */
package app.feature.screens

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda as r_2

internal class ArgumentReader(val argument: FilterFragment2, val kind: Int) : r_2<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return argument.arguments?.get("CATEGORY_ID") as? String
            1 ->return argument.arguments?.get("QUERY") as? String
            else -> return argument
        }
    }
}
