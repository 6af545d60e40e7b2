package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

/** A layout node that places its child on a layer set up by [layerBlock]. */
class LayerBlockNode(var layerBlock: GraphicsLayerScope.() -> Unit)

/** A layout holding the layer block its child is placed with. */
class LayoutHolder(var layerBlock: GraphicsLayerScope.() -> Unit)
