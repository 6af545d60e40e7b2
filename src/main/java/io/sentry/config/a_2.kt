package io.sentry.config

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier shortcuts of the app's Compose code. */
object a_2 {
    /** The modifier made clickable, running onClick on a click. */
    @JvmStatic
    fun M(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}

/** clickable(onClick), as an extension. */
fun Modifier.M(onClick: () -> Unit): Modifier = a_2.M(this, onClick)
