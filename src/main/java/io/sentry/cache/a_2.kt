package io.sentry.cache

import io.sentry.SentryOptions

/** Sentry's scope cache files (its package-private CacheUtils, reached by reflection). */
object a_2 {
    /** Deletes [fileName] in the cache folder [dirName]. */
    @JvmStatic
    fun a(options: SentryOptions, dirName: String, fileName: String) {
        Class.forName("io.sentry.cache.CacheUtils")
            .getDeclaredMethod("delete", SentryOptions::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(null, options, dirName, fileName)
    }
}
