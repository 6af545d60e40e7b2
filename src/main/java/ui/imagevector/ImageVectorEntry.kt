package ui.imagevector

import vectorgraphics.VectorImage

/**
 * Holds a vector image with an integer of configuration flags; equality compares both.
 */
data class ImageVectorEntry(val imageVector: VectorImage, val configFlags: Int)
