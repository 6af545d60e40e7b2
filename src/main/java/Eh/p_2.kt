package Eh

/** Thrown by a lowered `when` over an enum that met no branch. */
class p_2(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()
