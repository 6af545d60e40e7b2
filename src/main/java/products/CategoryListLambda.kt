/*
 * Two-argument function whose kind picks the result: kind 0 returns Unit, and any other kind
 * returns the hash code of its second argument as a Category.
 */
package products

import com.dorravex.model.api.Category

class CategoryListLambda(private val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(value: Any?, p2: Any?): Any = when (kind) {
        0 -> {}
        else -> {
            val category = p2 as Category
            category.hashCode()
        }
    }

    companion object {
        val contentComposable = CategoryListLambda(0)
        val keyFunction = CategoryListLambda(1)
    }
}
