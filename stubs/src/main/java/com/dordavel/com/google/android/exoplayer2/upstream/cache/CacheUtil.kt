// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the default cache key of a data request (media3's default key factory, served).
package com.dordavel.com.google.android.exoplayer2.upstream.cache

import com.dordavel.com.google.android.exoplayer2.upstream.DataSpec

object CacheUtil {
    @JvmStatic
    fun getKey(spec: DataSpec): String = androidx.media3.datasource.cache.CacheKeyFactory.DEFAULT.buildCacheKey(spec)
}
