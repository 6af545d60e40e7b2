package app.gallery

/** A product image's id: the catalogue keeps a product's images as their URLs, so an image is known by its URL. */
internal val String.imageId: String
    get() = this
