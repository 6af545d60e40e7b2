package scroller

/** The brands screen's state that the alphabet bar's drag reads, under the name the drag handler gives it. */
typealias ScrollerState = brands.BrandsState
