package Gc

/** A value that holds a list `b`, whose size StateToggler kind 1 reads; no file names it otherwise. */
class j_2(@JvmField val b: List<Any?>)
