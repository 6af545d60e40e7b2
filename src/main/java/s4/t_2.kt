package s4

/** A started activity's data as the analytics handler logs it: the activity and its traffic source text (b). */
class t_2(@JvmField val a: Any?, @JvmField val b: Any?)
