package composeflags

/** updateChangedFlags (k0.d_2.c0) under the name some lowered files give it. */
object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = k0.d_2.c0(flags)
}
