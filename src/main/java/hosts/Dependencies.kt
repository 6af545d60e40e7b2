package hosts

import com.dorravex.model.vlayout.VLoyaltyPointsSummary

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. The loyalty summary's host: opens the points page. */
fun interface LoyaltyDependency {
    fun openPoints(summary: VLoyaltyPointsSummary)
}

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. The wishlist's host: opens a product of the list. */
fun interface WishlistDependency {
    fun openProduct(productId: String)
}
