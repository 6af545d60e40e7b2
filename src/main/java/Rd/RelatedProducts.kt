package Rd

import com.dorravex.model.shared.product.ProductState

/** A product callback (a tap on a related product's heart or restock button). */
typealias a0_2 = (ProductState) -> Unit

/** The product page's related products section: its products ([c]). */
class Q_2(@JvmField val c: List<ProductState>)
