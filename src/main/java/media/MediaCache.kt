package media

/** The media3 cache that video modules read through (the media3Cache data source factory sits over it). */
typealias MediaCache = androidx.media3.datasource.cache.Cache
