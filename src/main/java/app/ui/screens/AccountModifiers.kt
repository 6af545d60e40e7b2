package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The account screen's default margins above its logout and delete buttons, where the theme sets none. */
object AccountModifiers {
    @JvmField val logoutMargin: (Modifier) -> Modifier = { it.padding(top = 16.dp) }
    @JvmField val deleteMargin: (Modifier) -> Modifier = { it.padding(top = 8.dp) }
}
