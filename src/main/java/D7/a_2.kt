@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D7

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import k0.Lowered

/** String resources in composition. */
object a_2 {
    private val stringResource = Lowered(
        "androidx.compose.ui.res.StringResources_androidKt", "stringResource", Int::class.java, Composer::class.java
    )
    private val formattedStringResource = Lowered(
        "androidx.compose.ui.res.StringResources_androidKt", "stringResource", Int::class.java, Array<Any>::class.java
    )

    /** Offset(x, y), packed. */
    @JvmStatic
    fun i(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue

    /** BorderStroke(width, color): width in dp as a plain float, color packed. */
    @JvmStatic
    fun b(color: Long, width: Float): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(width.dp, E0.u_2(color))

    /** stringResource(id). */
    @JvmStatic
    fun g0(composer: Composer, id: Int): String = stringResource(id, composer, 0) as String

    /** stringResource(id, *formatArgs). */
    @JvmStatic
    fun f0(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        formattedStringResource(id, formatArgs, composer, 0) as String
}
