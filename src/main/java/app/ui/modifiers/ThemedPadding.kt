package app.ui.modifiers

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.themePadding

/** A theme's padding (none when null), under the name the store row of app.orders.screen.ScreenLambda gives it. */
fun Modifier.themedPadding(padding: Padding?): Modifier = themePadding(padding)
