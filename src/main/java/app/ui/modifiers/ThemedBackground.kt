package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/** themedBackground in its static form: a rectangular background of the hex colour, none when it is null. */
fun themedBackground(modifier: Modifier, color: String?): Modifier = modifier.themedBackground(color, RectangleShape)
