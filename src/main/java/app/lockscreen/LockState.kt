package app.lockscreen

/**
 * Whether the early-access lock screen must cover the app (LockStatusHandler decides it from the
 * session's lock header and the advanced-features flag).
 */
sealed class LockState {
    object Locked : LockState()

    object Unlocked : LockState()
}
