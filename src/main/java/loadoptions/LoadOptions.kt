package loadoptions

/** The options of one uri load (the kind tells its makers apart). */
class LoadOptions(@JvmField val kind: Int)
