package bundles

import androidx.media3.datasource.cache.CacheDataSource

/** The media3 cache data source factory that the gallery and start screen play their videos through. */
typealias BundleProvider = CacheDataSource.Factory
