package wishlist

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes. */
typealias WishlistAction = (Any?) -> Unit
