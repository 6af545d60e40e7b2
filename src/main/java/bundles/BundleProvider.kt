package bundles

/** The media3 cache data source factory that the gallery and start screen play their videos through. */
typealias BundleProvider = app.ui.utils2.BundleProvider
