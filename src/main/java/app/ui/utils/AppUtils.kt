package app.ui.utils

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** Written gap (in no file): a border stroke and a formatted string as the lowered item lambdas make them. */
object AppUtils {
    /** A stroke [width] dp wide in [color]. */
    @JvmStatic
    fun createBorderStroke(color: Color, width: Float): BorderStroke = BorderStroke(width.dp, color)

    /** The string [id] formatted with [args], from the composition's resources. */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String =
        composer.consume(LocalContext).resources.getString(id, *args)
}
