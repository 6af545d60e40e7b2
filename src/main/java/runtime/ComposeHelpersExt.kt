package runtime

/** ComposeHelpers.updateChangedFlags, as the brand restart lambda calls it: the runtime's change-flag update. */
fun ComposeHelpers.updateChangedFlags(flags: Int): Int = k0.d_2.c0(flags)
