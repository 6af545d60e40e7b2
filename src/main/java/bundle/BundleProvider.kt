package bundle

import androidx.media3.datasource.cache.CacheDataSource

/** The media3 cache data source factory, under the name the module lambdas give it. */
typealias BundleProvider = CacheDataSource.Factory
