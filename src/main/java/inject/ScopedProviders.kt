package inject

import dagger.Lazy
import dagger.internal.DoubleCheck

/** Scoped providers: one instance per component, built under a lock on first use. */
object ScopedProviders {
    @JvmStatic
    fun cached(provider: Provider2): Provider2 {
        val check = DoubleCheck.provider(provider)
        return Provider2 { check.get() }
    }

    @JvmStatic
    fun lazy(provider: Provider2): Lazy<Any> = DoubleCheck.lazy(provider)
}
