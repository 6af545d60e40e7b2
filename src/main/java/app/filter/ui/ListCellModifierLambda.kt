/*
 * Both branches read the same nullable list cell theme. Variant 0 is a composable body that gets
 * the composer and changed flags in its second and third arguments. Any other variant transforms
 * the modifier passed first, inside a replace group.
 */
package app.filter.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cells.listCellBackground
import app.ui.modifiers.themedBackground
import com.dorravex.model.theme.base.ListCellTheme
import kotlin.jvm.internal.Lambda

/**
 * Lambdas built from a list cell theme: variant 0 draws a themed spacer item,
 * any other variant sizes a modifier from the theme's image.
 */
class ListCellModifierLambda(private val theme: ListCellTheme?, private val variant: Int) :
    Lambda<Any>(3), Function3<Any, Any, Any, Any> {

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        return when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When this flag test passes and the composer is skipping, the previous
                // composition is kept and no spacer is emitted again.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The spacer spans 30 percent of the available width. With a null theme, the
                    // background argument is null.
                    val modifier = Modifier.fillMaxWidth(0.3f)
                    Spacer(
                        themedBackground(modifier, if (theme != null) listCellBackground(theme, false) else null),
                        composer,
                        0
                    )
                }
                Unit
            }

            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // startReplaceGroup must be paired with the endReplaceGroup below before the
                // result is returned.
                composer.startReplaceGroup(181545639)
                // Requires a theme with an image that has a non-null width; otherwise this line
                // throws NullPointerException.
                val width = theme?.image?.width!!
                // A missing height multiplier counts as 1. Example: width 120 with multiplier 1.5
                // gives a height of 180 dp, and without a multiplier the height equals the width,
                // 120 dp.
                val heightMultiplier = theme!!.image?.heightMultiplier ?: 1.0f
                val result = modifier.height((width.toFloat() * heightMultiplier).dp)
                composer.endReplaceGroup()
                result
            }
        }
    }
}
