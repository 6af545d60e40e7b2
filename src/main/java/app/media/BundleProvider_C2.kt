package app.media

import androidx.media3.datasource.cache.CacheDataSource

/** The media3 cache data source factory, under the name the video player's restart lambda gives it. */
typealias BundleProvider = CacheDataSource.Factory
