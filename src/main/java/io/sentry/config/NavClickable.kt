package io.sentry.config

import androidx.compose.ui.Modifier

/** The home bar's image buttons' click: the modifier made clickable (M). */
fun Modifier.navClickable(onClick: () -> Unit): Modifier = M(onClick)
