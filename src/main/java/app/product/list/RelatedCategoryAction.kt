package app.product.list

import com.dorravex.model.api.RelatedCategory
import app.ui.fragments.Router
import app.navigation3.NavigationUtils

class RelatedCategoryAction(
    val router: Router,
    val category: RelatedCategory,
    val id: Int,
) : Function0<Unit> {
    /**
     * Every id performs the same navigation to the category's id, with a null second argument and
     * 0x6. Changing one branch therefore changes only that id's behaviour.
     */
    override fun invoke(): Unit =
        when (id) {
            0 ->
                NavigationUtils.showNavigationTarget(this.router, this.category.id, null as String?, 0x6)

            1 ->
                NavigationUtils.showNavigationTarget(this.router, this.category.id, null as String?, 0x6)

            2 ->
                NavigationUtils.showNavigationTarget(this.router, this.category.id, null as String?, 0x6)

            3 ->
                NavigationUtils.showNavigationTarget(this.router, this.category.id, null as String?, 0x6)

            else ->
                NavigationUtils.showNavigationTarget(this.router, this.category.id, null as String?, 0x6)
        }
}
