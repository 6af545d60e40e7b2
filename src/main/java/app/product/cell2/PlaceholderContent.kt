/*
 * An empty composable BoxScope slot for places that require content but should draw nothing.
 */
package app.product.cell2

import androidx.compose.runtime.Composable
import N.*
import androidx.compose.foundation.layout.BoxScope

val PlaceholderContent: @Composable BoxScope.() -> Unit = {}
