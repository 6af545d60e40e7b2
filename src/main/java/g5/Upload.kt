package g5

import event.OmetriaEvent


/** An upload's network error: [a] its message (null when the call gave none), [b] its HTTP status. */
class a_2(@JvmField val a: String?, @JvmField val b: Int)

/** An upload request: [k] the events it carries. */
class b_2(@JvmField val k: List<OmetriaEvent>)
