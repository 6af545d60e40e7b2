package Xd

/** One image row of a lowered item list: [a] the image's address. */
class a_2(@JvmField val a: String)
