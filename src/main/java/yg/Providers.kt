package yg

import dagger.internal.DoubleCheck
import dagger.internal.Provider

/** Dagger's DoubleCheck under the name the files call: [c] caches what provider gives, built once. */
object a_2 {
    @JvmStatic
    fun c(provider: Provider<Any>): Provider<Any> = DoubleCheck.provider(provider)
}
