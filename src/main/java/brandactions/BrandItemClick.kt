package brandactions

import brands.BrandClickHandler
import com.dorravex.model.api.brands.BrandItem

/** A favourite brand's cell tapped: hands its brand to the cell's click handler. */
class BrandItemClick(
    private val kind: Int,
    private val onItemClick: BrandClickHandler?,
    private val brand: BrandItem,
) : () -> Unit {
    override fun invoke() {
        onItemClick?.invoke(brand)
    }
}
