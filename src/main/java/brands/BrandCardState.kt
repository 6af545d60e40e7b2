package brands

/** Written gap (in no file): a brand card's state: whether it is picked. */
data class BrandCardState(val selected: Boolean)
