/*
 * Draws what a swiped basket line uncovers: a column clipped to the border style's corner radius,
 * filled with the theme's delete tint, with a delete icon button in the centre. The four untyped
 * slots are cast in order to the border style, the config, the line's action and the line's state,
 * so callers must pass them in that order. The column's modifier and the button each build a
 * ProductStateAction over the same action and state, differing only in the last argument, 0 or 1.
 */
@file:Suppress("UNCHECKED_CAST")

package app.basket.ui

import android.support.v4.media.session.o
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.core2.ConfigProvider
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import io.sentry.config.M
import app.basket.ui.ProductStateAction as BasketItemAction

/** The delete button's icon (ic_remove_circle_24): BasketSlotLambda kind 3 in the row scope inlined rows hand on. */
private val deleteIconContent: @Composable () -> Unit = { BasketSlotLambda.ICON_BUTTON_CONTENT(N.x0_2.a, currentComposer, 0) }

// Background revealed behind a swiped basket item, with a delete button (ComposeScreenLambda kind 22, moved out).
@Composable
fun invokeDeleteBackground(slot1: Any?, slot2: Any?, slot3: Any?, slot4: Any?) {
    val style = slot1 as BorderStyle
    val deleteTintColor = (slot2 as ConfigProvider).themeConfig().deleteTintColor
    // A theme without a delete tint falls back to opaque red.
    val color = deleteTintColor?.color ?: "#FF0000"
    // The cast checks only that slot3 is a Function2; its parameter and return types are not
    // checked.
    val onAction = slot3 as Function2<ProductState, Int, Unit>
    val state = slot4 as ProductState
    Column(
        modifier = Modifier.clip(RoundedCornerShape(style.cornerRadius))
            .o(color, RoundedCornerShape(style.cornerRadius))
            .u()
            .fillMaxHeight()
            .padding(start = 24.dp, end = 24.dp)
            .M(BasketItemAction(onAction, state, 0)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconButton(
            onClick = BasketItemAction(onAction, state, 1),
            modifier = Modifier.padding(2.dp),
            content = deleteIconContent,
        )
    }
}
