/*
 * Holds one snapshot of the lock screen: lock details, countdown times and the status retry count.
 */
package app.lockscreen

import com.dorravex.model.api.LockStatus

data class ViewState(
    val lockStatus: LockStatus,
    val lockType: LockType,
    val storeAccess: StoreAccess,
    val endTime: Long,
    val currentTime: Long,
    val remainingTime: Long,
    val statusRetryCount: Int
)
