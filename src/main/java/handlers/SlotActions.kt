package handlers

import com.dorravex.model.shared.product.ProductState

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
fun interface LoyaltyActions {
    fun onRewards()
}

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
fun interface PasswordActions {
    fun submit(password: String)
}

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
fun interface ProductActions {
    fun addToBasket(product: ProductState)
}
