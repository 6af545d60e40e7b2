package brandlinks

import app.ui.fragments.Router
import com.dorravex.model.api.brands.BrandItem

/** A favourite brand's tap: the brand's products (as a brands-page link opens them). */
class BrandNavigation(private val router: Router, private val kind: Int) : (BrandItem) -> Unit {
    override fun invoke(brand: BrandItem) {
        router.showSearchFilters(brand.name, false)
    }
}
