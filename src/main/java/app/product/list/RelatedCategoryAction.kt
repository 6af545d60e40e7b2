/*
 * Navigation callback for one related category: invoking it asks the router to show the navigation
 * target for the category's id and name. Every id, 0 through 3 and any other, makes that same
 * call, so id does not change behaviour.
 */
package app.product.list

import com.dorravex.model.api.RelatedCategory
import app.ui.fragments.Router

class RelatedCategoryAction(
    val router: Router,
    val category: RelatedCategory,
    val id: Int,
) : Function0<Unit> {
    override fun invoke(): Unit =
        when (id) {
            0 ->
                this.router.showNavigationTarget(this.category.id, this.category.name)

            1 ->
                this.router.showNavigationTarget(this.category.id, this.category.name)

            2 ->
                this.router.showNavigationTarget(this.category.id, this.category.name)

            3 ->
                this.router.showNavigationTarget(this.category.id, this.category.name)

            else ->
                this.router.showNavigationTarget(this.category.id, this.category.name)
        }
}
