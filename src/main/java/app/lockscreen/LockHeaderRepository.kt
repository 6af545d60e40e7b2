/*
 * Turns raw lock header values into a stored LockHeaderResponse and publishes its lock status.
 * saveLockHeader parses the strings and keeps the result only if its cache timestamp is newer than
 * the saved one. It then writes the result to VennSharedPreferences, where lockHeader reads it,
 * and pushes the status into statusFlow for observers.
 */
package app.lockscreen

import com.dorravex.model.api.lock.LockHeaderResponse
import com.dorravex.model.api.lock.LockHeaderStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pricing.VennSharedPreferences

class LockHeaderRepository(
    private val vennSharedPreferences: VennSharedPreferences
) {

    /**
     * Starts as unlocked and changes only when a newer header is saved; the header already stored
     * is not read back into it.
     */
    private val statusState = MutableStateFlow(LockHeaderStatus.unlocked)
    val statusFlow = statusState.asStateFlow()

    /** The lock header last saved (its start, end and cache times), null before any. */
    val lockHeader: LockHeaderResponse? get() = vennSharedPreferences.lockHeaderData

    fun saveLockHeader(
        status: String?,
        startTime: String?,
        endTime: String?,
        timestamp: String,
    ) {
        val response = try {
            val lockStatus = parseLockStatus(status)
            // A non-numeric timestamp, start or end throws NumberFormatException, which is an
            // IllegalArgumentException, so the header is dropped without logging.
            val timestampLong = timestamp.toLong()
            if (lockStatus != null) {
                LockHeaderResponse(
                    lockStatus = lockStatus,
                    lockStartTimestamp = startTime?.toLong(),
                    lockEndTimestamp = endTime?.toLong(),
                    lockCacheTimestamp = timestampLong
                )
            } else {
                println("Invalid lock status: $status")
                null
            }
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: Exception) {
            println("Error parsing lock header: ${e.message}")
            null
        }

        response?.let {
            // Only a header newer than the stored one replaces it
            val shouldUpdate = try {
                val existingHeaders = vennSharedPreferences.lockHeaderData
                val newTimestamp = it.lockCacheTimestamp
                val existingTimestamp = existingHeaders?.lockCacheTimestamp

                // Strictly newer wins: with 100 stored, a header stamped 100 is ignored and one
                // stamped 101 replaces it; with nothing stored, any header is saved.
                newTimestamp != null && (existingTimestamp == null || newTimestamp > existingTimestamp)
            } catch (e: Exception) {
                println("Error checking lock status update: ${e.message}")
                false
            }

            if (shouldUpdate) {
                println("Updating lock status")
                vennSharedPreferences.saveLockHeaderData(it)
                val newLockStatus = it.lockStatus
                println("updateLockFlow ${newLockStatus?.name}")
                newLockStatus?.let { newStatus ->
                    statusState.update { newStatus }
                }
            }
        }
    }

    companion object {
        /**
         * Matches case-insensitively, so "LOCKED" gives locked; null or any other text gives null,
         * and saveLockHeader then saves nothing.
         */
        fun parseLockStatus(lockStatus: String?): LockHeaderStatus? {
            return when (lockStatus?.lowercase()) {
                "locked" -> LockHeaderStatus.locked
                "unlocked" -> LockHeaderStatus.unlocked
                else -> null
            }
        }
    }
}
