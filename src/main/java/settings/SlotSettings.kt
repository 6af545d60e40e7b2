package settings

import com.dorravex.model.shared.product.ProductState

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
data class AppSettings(val showPrices: Boolean = true, val wishlistEnabled: Boolean = true)

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
fun interface ProductFormatter {
    fun title(product: ProductState): String
}
