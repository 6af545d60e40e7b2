/*
 * Exposes one reusable composable lambda that draws a themed image label for a URL, chaining
 * f(120.dp) onto the caller's modifier.
 */
package app.product.cell4

import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navbar.ImageComposables

object ProductImageComposable {
    val instance: @Composable (Modifier, String) -> Unit = { modifier, url ->
        ImageComposables.ThemedImageLabel(modifier.f(120.dp), imageUrl = url)
    }
}
