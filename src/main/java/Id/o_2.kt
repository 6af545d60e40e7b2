package Id

import com.dorravex.model.shared.product.ProductState

/** Opens a product's page, as the lowered product lists name the callback. */
typealias o_2 = (ProductState) -> Unit
