package stockmap

/** A stockist's coordinates handed on (latitude, longitude). */
typealias CoordinateCallback = (String, String) -> Unit
