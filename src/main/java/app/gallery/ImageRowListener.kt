package app.gallery

/** Written gap (in no file): told of a tapped image of a product's image row, by its index. */
fun interface ImageRowListener {
    fun onImageClicked(index: Int)
}
