/*
 * Wraps one ProductRowData as an item of the product list adapter.
 */
package app.productlist2

import productrow.ProductRowData

data class ProductRowItem(
    val productRow: ProductRowData,
) {
    /**
     * This prints ProductRow(...) rather than the class name.
     */
    override fun toString(): String = "ProductRow(productRow=$productRow)"
}
