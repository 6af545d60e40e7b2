package favourites

import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.api.brands.BrandItem

/** A brand's heart: toggles it among the favourites. */
class FavouriteAction(private val viewModel: BrandsViewModel, private val kind: Int) : (BrandItem) -> Unit {
    override fun invoke(brand: BrandItem) = viewModel.toggleFavourite(brand)
}
