package app.account.actions

/** Written gap (in no file): what the account screen's header and rows hand a tap to. */
interface AccountActions {
    fun onLogin()
    fun onLogout()
    fun onLinkClicked(link: Any?)
}

/** Written gap (in no file): what the account settings rows hand a tap to. */
interface AccountSettingsActions {
    fun onSettingsClicked()
}

/** Written gap (in no file): the notifications prompt's two answers. */
interface NotificationActions {
    fun onAllow()
    fun onDisallow()
}
