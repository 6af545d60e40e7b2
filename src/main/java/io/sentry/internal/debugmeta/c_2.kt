package io.sentry.internal.debugmeta

import android.content.Context
import app.prefs.LocaleStore

/**
 * A small settings holder under the obfuscated name its makers use: the store settings the graph builds
 * (app context + locale store, AppComponent.createDebugMetaLoader) and the analytics SDK's config
 * (api key [b] and app context [c], MainApplication's Tordanix set-up; kind 15), and the price
 * information of an Attentive cart item.
 */
class c_2 {
    @JvmField
    var b: String? = null

    lateinit var c: Context

    /** The app context ([c]) under the name the clone-store detection reads. */
    val context: Context
        get() = c

    @JvmField
    var localeStore: LocaleStore? = null

    constructor(context: Context, localeStore: LocaleStore) {
        this.c = context
        this.localeStore = localeStore
    }

    constructor(marker: Char, kind: Int)

    /**
     * The store key in force: the clone store the shopper was switched to (the locale store's
     * override), empty while the app's own store is used.
     */
    fun t(): String = localeStore?.prefs?.getString("storeKeyOverride", null).orEmpty()

    /** The price information of an Attentive cart item (its [price]). */
    @JvmField
    var price: io.sentry.g1_2? = null

    constructor(price: io.sentry.g1_2) {
        this.price = price
    }

    /** The SDK instance whose storage encryption this handler sets up (the task hub's kind 1). */
    var sdkInstance: sdkinstance.SdkInstance? = null

    constructor(context: Context, sdkInstance: sdkinstance.SdkInstance) {
        this.c = context
        this.sdkInstance = sdkInstance
    }
}
