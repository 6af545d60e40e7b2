package venn.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Keeps the cell square.
val WeightModifier: @Composable Modifier.() -> Modifier = {
    aspectRatio(1f)
}
