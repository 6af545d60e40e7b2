package app.navbar

/** resizeShopifyUrl for a url that may be missing: no url stays none. */
fun ImageComposables.resizeShopifyUrl(url: String?, width: Float, height: Float): String? =
    url?.let { resizeShopifyUrl(it, width, height) }
