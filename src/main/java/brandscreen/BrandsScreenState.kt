package brandscreen

/** The brands screen's state, as the lowered brands list names it: the view model's state. */
typealias BrandsScreenState = brands.BrandsState
