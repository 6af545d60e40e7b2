package com.dordavel.channel.plugin.android.util.message

import com.facebook.GraphRequest
import java.io.File
import n6.AppHelpers
import org.json.JSONArray
import org.json.JSONObject

// The error report files the merged callbacks (KindDispatcher, KindSwitchedHandler) read through the hub
// n6.AppHelpers, under the names they call: the hub's own instrument cache directory, cached report and upload.

/** The directory the SDK's reports are kept in ("instrument" under the cache), made if missing. */
fun AppHelpers.Companion.reportDirectory(): File? = getInstrumentCacheDir()

fun AppHelpers.Companion.getReportDirectory(): File? = getInstrumentCacheDir()

/** A stored report, or null (an unreadable one is deleted). */
fun AppHelpers.Companion.readReport(name: String): JSONObject? = readCachedJson(name)

/** Sends [reports] under [key] to the app's instruments endpoint. */
fun AppHelpers.Companion.sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback) = uploadReports(key, reports, callback)
