package io.sentry.config

import androidx.compose.ui.Modifier

// Moved out of the merged VennUtilsKt file.
fun Modifier.withClickAction(onClick: () -> Unit): Modifier = x0.a_2.b(this, X0.o_2.g, ce.n_2(onClick, 2))
