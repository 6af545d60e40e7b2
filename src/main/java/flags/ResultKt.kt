package flags

/** Whether the crash shield was switched on in this run. */
object ResultKt {
    @JvmStatic
    @Volatile
    var crashShieldEnabled: Boolean = false
}
