// Stand-in for the Freshchat SDK (served by no registry): logs an error that the SDK catches.
package com.freshchat.consumer.sdk.util

import android.util.Log

object ErrorLogger {
    @JvmStatic
    fun log(error: Throwable) {
        Log.e("FRESHCHAT", "Caught error", error)
    }
}
