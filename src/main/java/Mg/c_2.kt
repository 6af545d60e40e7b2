package Mg

/** A resolved view size in pixels: width [a] and height [b]. */
class c_2(@JvmField val a: Int, @JvmField val b: Int)
