package media

import androidx.media3.datasource.cache.CacheDataSource

/** The video players' cache, as the auth hub's video kinds name it. */
typealias PlayerCache = CacheDataSource.Factory
