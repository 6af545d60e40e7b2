package app.basket.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/**
 * matchParentSize sizes the card to the box without taking part in measuring it, so the box's size
 * comes from its other children.
 */
internal object RevealSwipeLambda {

    // Card slot of the reveal-swipe container: clips the content to the card shape and fills the parent box
    val card: @Composable BoxScope.(CornerBasedShape, @Composable ColumnScope.() -> Unit) -> Unit =
        { shape, content ->
            Column(modifier = Modifier.clip(shape).matchParentSize()) {
                // Content is laid out in the clipped column, so anything past the shape's corners
                // is cut off.
                content()
            }
        }
}
