package x0

import androidx.compose.ui.Modifier

/** The empty Modifier that chains start from. */
val Modifier.Companion.a: Modifier get() = Modifier

/** Modifier.then(other). */
fun Modifier.d0(other: Modifier): Modifier = then(other)
