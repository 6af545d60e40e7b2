package notifications

/** Written gap (in no file): whether notifications are already allowed. */
data class NotificationsState(val permissionGranted: Boolean)
