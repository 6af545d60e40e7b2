/*
 * A background job that clears the referral code by writing null to its preference, and always
 * reports success.
 */
package com.dorravex.android.ui

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.prefs.putStringPref
import pricing.VennSharedPreferences

/**
 * Clears the stored referral code.
 */
class SharedPreferenceCleanerWorker(
    appContext: Context,
    params: WorkerParameters,
    private val vennSharedPreferences: VennSharedPreferences
) :
    CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        // There is no failure or retry path, because the result is success whenever this line
        // returns.
        vennSharedPreferences.preferences.putStringPref("referralCode", null)

        return Result.success()
    }
}
