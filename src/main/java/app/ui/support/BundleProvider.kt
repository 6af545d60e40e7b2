package app.ui.support

/** The media3 cache that the product list's featured video plays through. */
typealias BundleProvider = app.ui.utils2.BundleProvider
