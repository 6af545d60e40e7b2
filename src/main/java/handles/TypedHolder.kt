package handles

/** A value held with the kind of handle it is ([kind] 25: a keyset handle). */
class TypedHolder(@JvmField val value: Any?, @JvmField val kind: Int)
