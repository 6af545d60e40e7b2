package G

/** Stand-in for animation's internal enter/exit transition data of AnimatedVisibility: c.d whether the exit has finished. */
class P_2(val c: Exit) {
    class Exit(var d: Boolean)
}
