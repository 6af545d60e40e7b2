package Eh

/** The failure a [u_2] holds in place of its value (kotlin.Result's failure). */
class t_2(@JvmField val a: Throwable)
