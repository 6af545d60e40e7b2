package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import android.support.v4.media.session.BackgroundModifiers

/** Modifiers and sections of the merged UI hub. */
object UiExtensions {
    /** A themed background colour (a colour string) in the given shape. */
    @JvmStatic
    fun background(modifier: Modifier, color: String?, shape: Shape): Modifier =
        BackgroundModifiers.background(modifier, color, shape)

    /** The discover-more rows, each drawn by [content] with its index and items. */
    @JvmStatic
    fun DiscoverMoreSection(content: ComposableLambda, rows: List<List<Any?>>, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1850135617)
        rows.forEachIndexed { index, row -> content.invoke(index, row, composer, 64) }
        composer.endReplaceGroup()
    }
}
