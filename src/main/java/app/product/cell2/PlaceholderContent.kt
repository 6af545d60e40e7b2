package app.product.cell2

import N.v_2
import androidx.compose.runtime.Composable
import N.*

/**
 * An empty slot that draws nothing, for cells with no extra content.
 */
val PlaceholderContent: @Composable v_2.() -> Unit = {}
