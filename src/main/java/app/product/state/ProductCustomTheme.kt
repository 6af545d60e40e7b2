package app.product.state

import com.dorravex.model.api.product.Product

/** The booking confirmation's product section (app.booking.confirmation.ConfirmationScreen): its product and the products shown with it. */
data class ProductCustomTheme(
    val product: Product? = null,
    val products: List<Product> = emptyList(),
)
