/*
 * Wraps a category and its click callback as a no-argument action; every kind value calls onClick
 * with that category.
 */
package products

import com.dorravex.model.api.Category

class CategoryClickAction(
    private val kind: Int,
    private val onClick: (Category) -> Unit,
    private val category: Category,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onClick(category)
            1 -> onClick(category)
            else -> onClick(category)
        }
    }
}
