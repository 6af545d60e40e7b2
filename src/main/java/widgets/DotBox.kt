package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty box drawn only by its modifier (the tab indicator's dot). */
@Composable
fun DotBox(modifier: Modifier) {
    Box(modifier)
}
