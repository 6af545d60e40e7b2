package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.border.withBorder
import com.dorravex.model.theme.base.BorderStyle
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

/** thenIf under the name the image composables call it by; otherwise may be left out. */
fun Modifier.conditional(
    condition: Boolean,
    otherwise: (@Composable Modifier.() -> Modifier)? = null,
    block: @Composable Modifier.() -> Modifier
): Modifier = thenIf(condition, otherwise, block)

/** thenIf as lowered code calls it: the two modifier lambdas as compiled classes (Modifier, Composer, flags). */
@JvmName("thenIfLowered")
fun Modifier.thenIf(
    condition: Boolean,
    otherwise: Function3<Modifier, Composer, Int, Modifier>?,
    block: Function3<Modifier, Composer, Int, Modifier>
): Modifier = when {
    condition -> composed { block(this, currentComposer, 0) }
    otherwise != null -> composed { otherwise(this, currentComposer, 0) }
    else -> this
}

/** conditional as lowered code calls it (thenIf's lowered form). */
@JvmName("conditionalLowered")
fun Modifier.conditional(
    condition: Boolean,
    otherwise: Function3<Modifier, Composer, Int, Modifier>?,
    block: Function3<Modifier, Composer, Int, Modifier>
): Modifier = thenIf(condition, otherwise, block)

/** Padding from the theme, in dp (left and right as start and end); a null padding adds none. */
fun Modifier.themePadding(padding: Padding?): Modifier =
    if (padding == null) this
    else padding(start = padding.left.dp, top = padding.top.dp, end = padding.right.dp, bottom = padding.bottom.dp)

/** themePadding under the name the subscription top bar calls it by. */
fun Modifier.applyPadding(padding: Padding?): Modifier = themePadding(padding)

/** The modifier made clickable, running onClick on a click. */
fun Modifier.clickableAction(onClick: () -> Unit): Modifier = io.sentry.config.a_2.M(this, onClick)

/** A background of the hex colour in shape; a null colour adds none. */
fun Modifier.backgroundWithShape(color: String?, shape: Shape): Modifier =
    android.support.v4.media.session.b_2.o(this, color, shape)

/**
 * A background of the hex colour, rounded as the border style's corners, under the border the
 * style draws. A null colour adds no background; a null style no border.
 */
fun Modifier.background(color: String?, borderStyle: BorderStyle?): Modifier =
    android.support.v4.media.session.b_2.o(this, color, RoundedCornerShape((borderStyle?.cornerRadius ?: 0).dp))
        .withBorder(borderStyle)
