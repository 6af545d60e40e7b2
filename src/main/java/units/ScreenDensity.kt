package units

/** A screen's density. */
class ScreenDensity(@JvmField val density: Float)
