package common

/** A plain lock object (the kind only tells its makers apart). */
class LockObject(@JvmField val kind: Int)
