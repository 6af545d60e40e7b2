package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.Padding

/**
 * block applied when condition holds, else otherwise when given, else the modifier unchanged.
 * Both run in the composition of the node the modifier is set on.
 */
fun Modifier.thenIf(
    condition: Boolean,
    otherwise: (@Composable Modifier.() -> Modifier)?,
    block: @Composable Modifier.() -> Modifier
): Modifier = when {
    condition -> composed { block() }
    otherwise != null -> composed { otherwise() }
    else -> this
}

/** Padding from the theme, in dp (left and right as start and end); a null padding adds none. */
fun Modifier.themePadding(padding: Padding?): Modifier =
    if (padding == null) this
    else padding(start = padding.left.dp, top = padding.top.dp, end = padding.right.dp, bottom = padding.bottom.dp)

/** themePadding under the name the subscription top bar calls it by. */
fun Modifier.applyPadding(padding: Padding?): Modifier = themePadding(padding)
