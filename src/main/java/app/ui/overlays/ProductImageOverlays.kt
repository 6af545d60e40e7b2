package app.ui.overlays

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.subscription.OverlayTagLabels
import com.dorravex.model.shared.product.ProductState

/** The product's image-overlay tags, as the horizontal cell draws them above its names. */
object ProductImageOverlays {
    /** One themed label per tag, in the order the state lists them (OverlayTagLabels). */
    @Composable
    fun OverlayTags(modifier: Modifier = Modifier, productState: ProductState) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            OverlayTagLabels(productState).invoke(this, currentComposer, 0)
        }
    }
}
