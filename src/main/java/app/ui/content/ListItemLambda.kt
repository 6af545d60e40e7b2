package app.ui.content

import androidx.compose.ui.graphics.GraphicsLayerScope
import content.ListItemData

/** The layer block of a list item: applies the item's alpha and scale to its layer. */
class ListItemLambda(val data: ListItemData, val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = data.alpha
        scope.scaleX = data.scale
        scope.scaleY = data.scale
    }
}
