package app.ui.utils2

/**
 * The media3 cache data source factory that media modules play through (HiltFragmentBase injects
 * it as media3Cache, ScreenComposable hands it to ProductGallery and StartScreen).
 */
typealias BundleProvider = androidx.media3.datasource.cache.CacheDataSource.Factory
