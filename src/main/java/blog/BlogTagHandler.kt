package blog

import com.dorravex.model.api.brands.BrandItem

/** The favourite heart of a favourite brand's cell: called with the brand whose heart was tapped. */
typealias BlogTagHandler = (BrandItem) -> Unit
