package com.dorravex.model.theme.plp

import com.dorravex.model.shared.product.ProductState

/** What the smart search page shows: the product in focus and the collections carousel, when the page has one. */
data class SmartSearchPageState(
    val productState: ProductState,
    val buttonCarousel: VButtonCarousel? = null,
)
