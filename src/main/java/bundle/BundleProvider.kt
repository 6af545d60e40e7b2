package bundle

/** The media3 cache data source factory, under the name the module lambdas give it. */
typealias BundleProvider = app.ui.utils2.BundleProvider
