package io.sentry.internal.debugmeta

import android.content.Context
import app.prefs.LocaleStore

/**
 * A small settings holder under the obfuscated name its makers use: the store settings the graph builds
 * (app context + locale store, AppComponent.createDebugMetaLoader) and the analytics SDK's config
 * (api key [b] and app context [c], MainApplication's Tordanix set-up; kind 15).
 */
class c_2 {
    @JvmField
    var b: String? = null

    lateinit var c: Context

    @JvmField
    var localeStore: LocaleStore? = null

    constructor(context: Context, localeStore: LocaleStore) {
        this.c = context
        this.localeStore = localeStore
    }

    constructor(marker: Char, kind: Int)
}
