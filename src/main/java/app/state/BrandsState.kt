package app.state

/** The brands screen's state, as the lowered brands list builder names it: the view model's state. */
typealias BrandsState = brands.BrandsState
