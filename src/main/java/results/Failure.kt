package results

/** The value a [Result] holds when its call failed. */
class Failure(@JvmField val exception: Throwable)
