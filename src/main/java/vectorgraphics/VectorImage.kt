package vectorgraphics

/** The image a vector resource loads into (Compose's ImageVector). */
typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
