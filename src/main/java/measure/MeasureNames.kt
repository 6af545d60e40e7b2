package measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import runtime.callComposable

/** The scales of the button carousels' thumbnails (cropped to fill) and of a product's media (fitted whole). */
object ContentScales {
    @JvmField val thumbnail: ContentScale = ContentScale.Crop
    @JvmField val media: ContentScale = ContentScale.Fit
}

/** Layout(content, modifier, measurePolicy), in lowered form. */
object Layouts {
    @JvmStatic
    fun layout(modifier: Modifier, content: Function2<Composer, Int, Any?>, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Layout({ content(currentComposer, 0) }, modifier, measurePolicy)
        }
}
