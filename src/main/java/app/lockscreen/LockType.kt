package app.lockscreen

/** What the lock screen shows: the countdown to the store's opening, or the password entry. */
enum class LockType {
    Waiting,
    Password,
}

/** The lock screen's button: enter the store (with its password), or be notified when it opens. */
enum class StoreAccess {
    NotifyMe,
    Enter,
}
