package I2

/**
 * The media3 cache the video modules play through (UiHelpers.VideoPlayer builds its progressive
 * media source over it): media3's cache-backed data source factory, as the cached player views take it.
 */
typealias e_2 = androidx.media3.datasource.cache.CacheDataSource.Factory
