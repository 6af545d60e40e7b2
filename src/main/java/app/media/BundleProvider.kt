package app.media

/** The media3 cache data source factory, under the name the video player's restart lambda gives it. */
typealias BundleProvider = app.ui.utils2.BundleProvider
