package logout

/** Told when the user logs out, with the logout's data. */
fun interface LogoutMetaHandler {
    fun onLogout(meta: Any?)
}
