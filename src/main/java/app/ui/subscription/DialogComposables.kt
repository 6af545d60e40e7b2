/*
 * Yes and No text labels as composables with a RowScope receiver, the shape that Compose button
 * content slots take.
 */
package app.ui.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object DialogComposables {
    val yesButton: @Composable RowScope.() -> Unit = {
        Text(text = "Yes")
    }

    val noButton: @Composable RowScope.() -> Unit = {
        Text(text = "No")
    }
}
