package app.basket.cell

/** The reader side of the image pipeline: the image reader that images are acquired from, under its lock. */
class ImageProcessor(@JvmField val reader: Any) {
    @JvmField
    val lock = Any()
}
