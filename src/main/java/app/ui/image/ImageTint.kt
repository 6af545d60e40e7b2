package app.ui.image

import androidx.compose.ui.graphics.Color

/** A tint for a resource image: [Default] draws it in the text colour. */
enum class ImageTint(val color: Color) {
    Default(Color.Black)
}
