package ui

import androidx.compose.ui.Modifier

/** The empty Modifier (the companion) under the name a lowered file gives it. */
typealias ModifierCompanion = Modifier.Companion
