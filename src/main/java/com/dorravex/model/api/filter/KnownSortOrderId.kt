package com.dorravex.model.api.filter

/**
 * The sort orders the back end knows, with the value sent as venn_sort_order.
 */
enum class KnownSortOrderId(val value: String) {
    RECOMMENDED("recommended"),
    NEW("new"),
    MOST_POPULAR("most-popular"),
    PRICE_LOW_HIGH("price-low-high"),
    PRICE_HIGH_LOW("price-high-low"),
}
