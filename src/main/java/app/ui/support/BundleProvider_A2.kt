package app.ui.support

import androidx.media3.datasource.cache.CacheDataSource

/** The media3 cache that the product list's featured video plays through. */
typealias BundleProvider = CacheDataSource.Factory
