package app.ui.utils2

import android.media.Image

/** An image acquired from the pipeline's reader, to be queued to its writer. */
class AcquiredImage(@JvmField val image: Image)
