/*
 * Decides which corner tags a product shows. A tag is kept when its tag text appears among the
 * product's tags, or when its visibility condition holds for the product state. The two filter
 * functions apply the same test.
 */
package n6

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag

// Moved out of the merged AppHelpers companion: which corner tags a product shows.
fun hasMatchingTag(cornerTag: CornerTag, productTags: List<String>): Boolean {
    // A tag with a null tag text never matches.
    return cornerTag.tag != null && productTags.contains<String?>(cornerTag.tag)
}

fun matchesProductCondition(state: ProductState, condition: String?): Boolean {
    // The names must match exactly. A null or unrecognised condition matches nothing.
    return (condition == "outOfStock" && state.isOutOfStock) ||
        (condition == "sale" && state.isOnSale) ||
        (condition == "lowStock" && state.isLowStock) ||
        (condition == "new" && state.isNew) ||
        (condition == "relatedProductsRequired" && state.relatedProductIds.isNotEmpty())
}

fun filterCornerTags(ps: ProductState, listOfCornerTag: List<CornerTag>): List<CornerTag> {
    val filtered = mutableListOf<CornerTag>()
    for (item in listOfCornerTag) {
        // With no product, only the visibility conditions can match.
        val productTags = ps.product?.tagsSeparated ?: emptyList()
        if (hasMatchingTag(item, productTags) ||
            matchesProductCondition(ps, item.visibilityCondition)) {
            filtered.add(item)
        }
    }
    return filtered.toList()
}

/**
 * Gives the same result as filterCornerTags, returned as a mutable ArrayList rather than a copied
 * read-only list.
 */
fun filterTagsForProduct(state: ProductState, tags: List<CornerTag>): ArrayList<CornerTag> {
    val filtered = ArrayList<CornerTag>()
    for (tag in tags) {
        if ((tag.tag != null && state.product?.tagsSeparated?.contains<String?>(tag.tag) == true) ||
            matchesProductCondition(state, tag.visibilityCondition)) {
            filtered.add(tag)
        }
    }
    return filtered
}
