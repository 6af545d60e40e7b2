package ids

/** Storefront ids as the lowered OTP answer shortens them. */
object IdFormat {
    /** The plain id at the end of a storefront gid. */
    @JvmStatic
    fun shortId(id: String): String = app.util.IdUtils.toPlainId(id)
}
