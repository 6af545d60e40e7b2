package notificationactions

/** Written gap (in no file): the notifications screen's two answers. */
interface NotificationActions {
    fun onAllow()
    fun onDisallow()
}
