/*
 * Drives the store lock screen by observing the whole process lifecycle. Each time the app comes
 * to the foreground, onStart reads the lock end time from LockHeaderRepository into state and
 * restarts the countdown job, and onStop cancels that job. Countdown ticks update the remaining
 * time and storeAccess, and a tick at or below zero refreshes the lock status on IO. Password
 * checks and push topic subscription both read the lock-screen config from VennConfig.
 */
package com.dorravex.android.feature.lockScreen

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lockscreen.LockHeaderRepository
import app.lockscreen.LockType
import app.lockscreen.StoreAccess
import app.lockscreen.ViewState
import app.lockscreen.runLockCountdown
import app.lockscreen.startLockScreen
import com.google.firebase.messaging.FirebaseMessaging
import com.dorravex.model.api.LockStatus
import service.BookingService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pricing.VennConfig

class LockScreenViewModel(
    val vennConfig: VennConfig,
    val vennEndpoint: BookingService,
    val lockScreenManager: LockHeaderRepository,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Starts locked and waiting, offering NotifyMe, with all times at zero.
     */
    val mutableUiState = MutableStateFlow(
        ViewState(LockStatus.LOCKED, LockType.Waiting, StoreAccess.NotifyMe, 0L, 0L, 0L, 0)
    )
    val uiState = mutableUiState.asStateFlow()

    private var countdownJob: Job? = null

    init {
        // The observer is registered with the process rather than a screen, so onCleared removes
        // it to stop callbacks reaching a cleared view model.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun refreshLockStatus() {
        viewModelScope.launch(Dispatchers.IO) { startLockScreen() }
    }

    fun showPasswordScreen() {
        mutableUiState.update { it.copy(lockType = LockType.Password) }
    }

    /**
     * At zero or below the lock status is fetched again, and the state below is still updated with
     * that tick.
     */
    fun onCountdownTick(millisUntilFinished: Long) {
        if (millisUntilFinished <= 0) {
            refreshLockStatus()
        }
        mutableUiState.update { currentState ->
            currentState.copy(
                storeAccess = when {
                    // With a password configured, a tick of 0 or more gives Enter and a negative
                    // tick gives NotifyMe; with no password configured, every tick gives Enter.
                    vennConfig.getConfig().lockScreenConfig?.password != null && millisUntilFinished >= 0 -> StoreAccess.Enter
                    vennConfig.getConfig().lockScreenConfig?.password == null -> StoreAccess.Enter
                    else -> StoreAccess.NotifyMe
                },
                remainingTime = millisUntilFinished
            )
        }
    }

    /**
     * Whether the entered password opens the store: an exact, case-sensitive match with the
     * configured lock-screen password; false for every input when none is configured.
     */
    fun checkPassword(userPassword: String): Boolean {
        val password = vennConfig.getConfig().lockScreenConfig?.password
        return password != null && userPassword == password
    }

    /**
     * This subscribes the store to the topic as defined in the storePassword config.
     */
    fun subscribeToPushTopic() {
        val firebaseInstance = FirebaseMessaging.getInstance()
        val firebasePushTopic = vennConfig.getConfig().lockScreenConfig?.firebasePushTopic
        if (firebasePushTopic != null) {
            firebaseInstance.subscribeToTopic(firebasePushTopic)
        }
    }

    /**
     * Drops the store's lock-screen push topic (the one subscribeToPushTopic adds); the lock screen
     * calls this whenever its view is created, so only an explicit opt-in subscribes again.
     */
    fun unsubscribeFromTopics(firebaseInstance: FirebaseMessaging) {
        val firebasePushTopic = vennConfig.getConfig().lockScreenConfig?.firebasePushTopic
        if (firebasePushTopic != null) {
            firebaseInstance.unsubscribeFromTopic(firebasePushTopic)
        }
    }

    override fun onCleared() {
        super.onCleared()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        countdownJob?.cancel()
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // If the header or its timestamp is null, endTime keeps its previous value, which is 0 on
        // the first start.
        lockScreenManager.lockHeader?.lockEndTimestamp?.let { lockEndTime ->
            val endTime = lockEndTime.toLong()
            mutableUiState.update {
                it.copy(endTime = endTime)
            }
        }

        // Remaining time in seconds, shared with the countdown coroutine
        val remainingTimeSeconds = Ref.LongRef()
        // endTime is treated as seconds: an end of 1,000,060 with the clock at 1,000,000 s leaves
        // 60.
        val currentTimeSeconds = System.currentTimeMillis() / 1000
        remainingTimeSeconds.element =
            mutableUiState.value.endTime - currentTimeSeconds

        // Ensure any old job is cancelled before starting a new one
        countdownJob?.cancel()
        // The job is kept in countdownJob so onStop and onDestroy can cancel it; the next onStart
        // launches a fresh one.
        countdownJob = viewModelScope.launch { runLockCountdown() }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Cancelling here stops ticks while the app is in the background; the time left is worked
        // out again from endTime on the next start.
        countdownJob?.cancel()

        super.onStop(owner)
    }
}
