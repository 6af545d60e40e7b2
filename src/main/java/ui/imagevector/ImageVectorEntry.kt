/*
 * Pairs a Compose ImageVector with an integer of configuration flags.
 */
package ui.imagevector

import androidx.compose.ui.graphics.vector.ImageVector

data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)
