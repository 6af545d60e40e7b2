package inject

import dagger.internal.SingleCheck

/** Providers that build their instance on the first get() and return it after that, without locking. */
object SingleProviders {
    @JvmStatic
    fun single(provider: Provider2): Provider2 {
        val check = SingleCheck.provider(provider)
        return Provider2 { check.get() }
    }
}
