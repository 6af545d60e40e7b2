package app.actions

import app.ui.fragments.Router
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.api.brands.BrandItem

/** A brand row's tap by kind: 25 the heart (marks or unmarks the brand a favourite), 26 the name (opens its products). */
class BrandItemAction(private val kind: Int, private val target: Any, private val brand: BrandItem) : () -> Unit {
    override fun invoke() {
        when (kind) {
            25 -> (target as BrandsViewModel).toggleFavourite(brand)
            else -> (target as Router).showSearchFilters(brand.name, false)
        }
    }
}
