package stockmap

/** A stockist's coordinates handed on (latitude, longitude). */
typealias CoordinateCallback = (String, String) -> Unit

/** The stockists' map screen, whose view models take its default factory. */
typealias StockMapFragment = app.ui.fragments.BaseFragment
