package catalog

import com.dorravex.model.api.product.Product

/**
 * The categories a product points at through its tags: the tags that are category ids (all
 * digits, the form fetchProducts takes), in tag order. None without a product.
 */
object ProductCategoryIds {
    fun extractIds(product: Product?): List<String> =
        product?.tagsSeparated.orEmpty().filter { tag -> tag.all { it.isDigit() } }
}
