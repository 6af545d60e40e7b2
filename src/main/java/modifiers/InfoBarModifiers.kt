package modifiers

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import com.dorravex.model.theme.base.Padding

/** A background of the hex colour in shape (backgroundWithShape); a null colour adds none. */
fun Modifier.background(color: String?, shape: Shape): Modifier = backgroundWithShape(color, shape)

/** The theme's padding (themePadding); a null padding adds none. */
fun Modifier.padding(padding: Padding?): Modifier = themePadding(padding)

/** Runs [onTap] on a tap, without the click ripple. */
fun Modifier.onTap(onTap: () -> Unit): Modifier = pointerInput(onTap) { detectTapGestures(onTap = { onTap() }) }
