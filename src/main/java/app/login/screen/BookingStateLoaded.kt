package app.login.screen

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.launch

/**
 * A press/hover/focus highlight node: LoginStateObserver counts the source's interactions (LoginStateCollector
 * mode 0 sets the three flags); pressed draws a darker veil over the content than hovered or focused.
 */
class BookingStateLoaded(val interactionSource: InteractionSource) : Modifier.Node(), DrawModifierNode {
    var showBottomProgress = false
    var showFullScreenProgress = false
    var showFullScreenTransparentProgress = false

    override fun onAttach() {
        coroutineScope.launch(block = LoginStateObserver(this))
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        if (showBottomProgress) {
            drawRect(Color.Black.copy(alpha = 0.3f), size = size)
        } else if (showFullScreenProgress || showFullScreenTransparentProgress) {
            drawRect(Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
