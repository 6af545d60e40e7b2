package yg

import dagger.internal.DoubleCheck
import dagger.internal.Provider

/** A binding provider, as a caching provider hands it back. */
typealias d_2 = Provider<Any>

/** Dagger's DoubleCheck under the name the files call: [c] caches what provider gives, built once. */
object a_2 {
    @JvmStatic
    fun c(provider: Provider<Any>): d_2 = DoubleCheck.provider(provider)
}
