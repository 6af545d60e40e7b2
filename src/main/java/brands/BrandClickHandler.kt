package brands

import com.dorravex.model.api.brands.BrandItem

/** What a tapped brand cell does with its brand. */
typealias BrandClickHandler = (BrandItem) -> Unit
