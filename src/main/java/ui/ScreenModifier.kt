package ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** A screen's root: the whole window. */
fun screenModifier(): Modifier = Modifier.fillMaxSize()
