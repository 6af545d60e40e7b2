package media

/** The video players' cache, as the auth hub's video kinds name it. */
typealias PlayerCache = app.media.BundleProvider
