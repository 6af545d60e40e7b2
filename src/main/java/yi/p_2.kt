package yi

/** A member's signature: a method's name and descriptor, or a field's name#descriptor. */
data class p_2(@JvmField val a: String)
