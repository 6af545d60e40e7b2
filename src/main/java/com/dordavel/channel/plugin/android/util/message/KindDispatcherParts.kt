package com.dordavel.channel.plugin.android.util.message

import app.core2.InfoConfigErrorHandler
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import io.sentry.I0_2
import java.io.File
import java.util.concurrent.Executor
import n6.ModifierUtils
import platform.FeatureManager
import reports.ErrorReportFiles
import sdk.SdkSettings
import sdk.StoredReport
import shield.CrashShield
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import wishlist.WishlistByProductId
import io.sentry.Scope

// The names KindDispatcher reads that its imports don't hold.

/** Runs [callback] with this scope. */
fun Scope.e(callback: I0_2) = callback.d(this)

fun SdkSettings.Companion.getApplicationId(): String = FacebookSdk.getApplicationId()

fun SdkSettings.Companion.getExecutor(): Executor = FacebookSdk.getExecutor()

/** The directory of the SDK's stored reports. */
fun ErrorReportFiles.getReportDirectory(): File? = reportDirectory()

/** The stored report in [file]. */
fun ModifierUtils.loadReport(file: File): StoredReport = StoredReport(InstrumentData.Builder.load(file))

@Suppress("UNCHECKED_CAST")
val WishlistByProductId.instance: (Any?) -> Any? get() = this as (Any?) -> Any?

val FeatureManager.instance: FeatureManager get() = this

/** The retried config fetch's failure, logged. */
val InfoConfigErrorHandler.Companion.handleFailure: (Any?) -> Any?
    get() = logInfoRetryFailure

/** The cached config's failure, logged. */
val InfoConfigErrorHandler.Companion.handleUpdate: (Any?) -> Any?
    get() = logCachedInfoFailure

/** Parses the retried info answer into the config. */
val InfoConfigErrorHandler.Companion.mapConfig: (Any?) -> Any?
    get() = parseInfoConfigRetry

/** Whether facebook-core's crash shield is on (its private flag); setting it switches the shield. */
var CrashShield.enabled: Boolean
    get() = CrashShieldHandler::class.java.getDeclaredField("enabled").apply { isAccessible = true }.getBoolean(null)
    set(value) {
        if (value) CrashShieldHandler.enable() else CrashShieldHandler.disable()
    }
