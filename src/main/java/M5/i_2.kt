package M5

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.core.os.bundleOf
import k0.Lowered

/** Image from a painter and bundleOf, as the lowered callers name them. */
object i_2 {
    private val image = Lowered("androidx.compose.foundation.ImageKt", "Image", Painter::class.java)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) in compiled form. */
    @JvmStatic
    fun c(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
    }

    /** bundleOf(pairs). */
    @JvmStatic
    fun n(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
