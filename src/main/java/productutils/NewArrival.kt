package productutils

import com.dorravex.model.api.product.Product
import pricing.VennConfig

/** A product announced before it can be bought: tagged "new-arrival" (its price is not shown yet). */
@Suppress("UNUSED_PARAMETER")
fun Product.isNewArrival(config: VennConfig): Boolean =
    tagsSeparated.any { it.equals("new-arrival", ignoreCase = true) }
