package g0

/** The value that StateToggler kind 27 reads out of its state; no file reads a member of it. */
open class h_2
