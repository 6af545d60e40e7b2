package mapper

import app.productlist.ProductStateMapper
import pricing.PriceFormatter
import pricing.VennSharedPreferences

/** Turns an order's lines into what the orders screens show: prices formatted, products as states. */
class OrderStateMapper(
    val priceFormatter: PriceFormatter,
    val productStateMapper: ProductStateMapper,
    val vennSharedPreferences: VennSharedPreferences,
)
