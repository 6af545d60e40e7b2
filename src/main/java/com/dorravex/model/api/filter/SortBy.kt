package com.dorravex.model.api.filter

/**
 * The sort orders offered in the sort group of the product list filters.
 */
enum class SortBy(private val id: KnownSortOrderId) {
    Recommended(KnownSortOrderId.RECOMMENDED),
    New(KnownSortOrderId.NEW),
    MostPopular(KnownSortOrderId.MOST_POPULAR),
    PriceLowHigh(KnownSortOrderId.PRICE_LOW_HIGH),
    PriceHighLow(KnownSortOrderId.PRICE_HIGH_LOW);

    fun toFilterValueId(): FilterValueId = FilterValueId.SortOrderId(id)
}
