package media

/** The media3 cache data source factory that video players read through (the start screen's media3Cache). */
typealias Media3Cache = androidx.media3.datasource.cache.CacheDataSource.Factory
