package E0

import androidx.compose.ui.graphics.GraphicsLayerScope

/** The graphics layer's scope, as the lowered layer blocks name it. */
typealias S_2 = GraphicsLayerScope
