package com.dorravex.model.config

import app.core2.AppComponent
import app.core2.SwitchingProvider2
import inject.Provider2
import inject.ScopedProviders

/**
 * The object graph's provider wrapping as AppComponent calls it (ConfigUtils.kt holds only
 * top-level functions, so this class carries the name).
 */
object ConfigUtils {
    /** The binding of [index] in [component], built once and then shared (a scoped provider). */
    @JvmStatic
    fun wrapWithIndex(component: AppComponent, index: Int): Provider2 =
        ScopedProviders.cached(SwitchingProvider2(component, index))
}
