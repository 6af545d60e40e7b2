package Tc

import com.dorravex.model.shared.product.ProductState

/** The product row's tap (kind 2 of the lowered a_2): opens [product] through [openNewProduct]. */
fun a_2(kind: Int, openNewProduct: (ProductState) -> Unit, product: ProductState): () -> Unit = { openNewProduct(product) }
