package app.image

/** A painter that draws an image. */
typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
