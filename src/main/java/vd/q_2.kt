package vd

/** A selected position (a). */
class q_2(@JvmField val a: Int)
