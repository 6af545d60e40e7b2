package imageloading

/** The app's image loader: Coil's (MainApplication builds it through ImageLoaderProvider). */
typealias ImageLoader = coil.ImageLoader
