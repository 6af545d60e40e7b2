/*
 * Wraps an integer mode in six preset instances, previewOne to previewSix for modes 0 to 5. Render
 * draws a loyalty icon with 8 dp padding for mode 4 or any higher mode, and nothing for modes 0 to
 * 3.
 */
package ui.modules

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.labels.loyaltyIcon

class ComposablePreviews(private val mode: Int) {

    @Composable
    fun Render() {
        when (mode) {
            // Modes 0 to 3 emit no composable, so previewOne to previewFour render empty.
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Icon(loyaltyIcon(), null, Modifier.padding(8.dp))
            else -> Icon(loyaltyIcon(), null, Modifier.padding(8.dp))
        }
    }

    companion object {
        val previewOne = ComposablePreviews(0)
        val previewTwo = ComposablePreviews(1)
        val previewThree = ComposablePreviews(2)
        val previewFour = ComposablePreviews(3)
        val previewFive = ComposablePreviews(4)
        val previewSix = ComposablePreviews(5)
    }
}
