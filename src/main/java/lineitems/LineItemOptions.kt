package lineitems

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
data class LineItemOptions(val showBrand: Boolean = true, val showPrice: Boolean = true)
