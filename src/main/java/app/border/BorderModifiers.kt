/*
 * Compose Modifier extensions that turn a nullable BorderStyle into a border: a full rounded
 * border, a strip along the top or bottom drawn by border() around a rectangular GenericShape, or
 * a line along the left or right drawn in drawBehind by EdgeBorderDrawer. A null style or a width
 * of 0 returns the receiver unchanged, and every color goes through parseColor with the same
 * fallback value.
 */
package app.border

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.BorderModifier
import app.ui.modifier.thenIf
import app.ui.support.parseColor
import com.dorravex.model.theme.base.BorderStyle

fun Modifier.withBorder(style: BorderStyle?): Modifier {

    // Null, the BorderStyle.empty constant, or a style whose hasWidth() is false leaves the
    // modifier as it is, before useRoot() is consulted.
    if (style == null || style == BorderStyle.empty || !style.hasWidth()) {
        return this
    }

    // Root styles are drawn here with Compose border(). Other styles go to thenIf with the
    // useRoot() result and two BorderModifier builders, one passing true and one passing false.
    return if (style.useRoot()) {
        if (style.width == 0) {
            this
        } else {
            // One radius is used for all four corners, in dp; e.g. cornerRadius 8 and width 2 give
            // a 2.dp stroke around an 8.dp rounded rectangle.
            val cornerRadius = style.cornerRadius.dp
            border(
                width = style.width.dp,
                color = Color(parseColor(-16777216, style.color)),
                shape = RoundedCornerShape(cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            )
        }
    } else this.thenIf(style.useRoot(), {
        BorderModifier(style, true)
    }, { BorderModifier(style, false) })
}

fun Modifier.withTopBorder(style: BorderStyle?): Modifier {
    return style?.let {
        val width = it.width.toFloat()
        val color = Color(parseColor(-16777216, it.color))

        if (width == 0f) {
            this
        } else {
            // The outline is the strip from y = 0 down to y = width across the full size.width;
            // e.g. width 3 gives Rect(0, 0, size.width, 3).
            val edgeShape = GenericShape { size, _ ->
                addRect(Rect(0f, 0f, size.width, width))
            }
            border(
                width = width.dp,
                color = color,
                shape = edgeShape,
            )
        }
    } ?: this
}

fun Modifier.withLeftBorder(style: BorderStyle?): Modifier = style?.let {
    val color = Color(parseColor(-16777216, it.color))
    // A zero width skips drawBehind entirely; any other width is handed to EdgeBorderDrawer.
    if (it.width == 0) this
    else this.drawBehind(EdgeBorderDrawer(it.width, color, EdgeBorderDrawer.LEFT))
} ?: this

fun Modifier.withRightBorder(style: BorderStyle?): Modifier = style?.let {
    val color = Color(parseColor(-16777216, it.color))
    if (it.width == 0) this
    else this.drawBehind(EdgeBorderDrawer(it.width, color, EdgeBorderDrawer.RIGHT))
} ?: this


fun Modifier.withBottomBorder(style: BorderStyle?): Modifier {
    return style?.let {
        val width = it.width.toFloat()
        val color = Color(parseColor(-16777216, it.color))

        if (width == 0f) {
            this
        } else {
            // This mirrors the top strip at the bottom edge: for size.height 100 and width 3 the
            // rect spans y 97 to 100.
            val edgeShape = GenericShape { size, _ ->
                addRect(Rect(0f, size.height - width, size.width, size.height))
            }
            border(
                width = width.dp,
                color = color,
                shape = edgeShape,
            )
        }
    } ?: this
}

/** withBorder under the name the product cells call it by. */
fun Modifier.themedBorder(style: BorderStyle?): Modifier = withBorder(style)

/** [withBorder] under the name the address menu item calls it. */
fun Modifier.applyBorderStyle(borderStyle: BorderStyle?): Modifier = withBorder(borderStyle)
