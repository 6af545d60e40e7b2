/*
 * Groups preferences, the products service and a dispatcher provider into one object that loaders
 * read from.
 */
package app.ui.subscription

import app.qrcode.render.DispatcherProvider
import pricing.VennSharedPreferences
import products.ProductsService

class ProductRepository(
    val vennSharedPreferences: VennSharedPreferences,
    val productsService: ProductsService,
    val dispatcherProvider: DispatcherProvider,
)
