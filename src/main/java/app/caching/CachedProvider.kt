package app.caching

import inject.Provider2
import inject.ScopedProviders

/** The event-upload runtime's scoped binding: built on first use, then one instance. */
object CachedProvider {
    @JvmStatic
    fun of(provider: Provider2): Provider2 = ScopedProviders.cached(provider)
}
