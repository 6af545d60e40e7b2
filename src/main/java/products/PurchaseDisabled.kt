package products

import com.dorravex.model.api.product.Product
import com.dorravex.model.config.InfoConfig
import pricing.VennConfig

/** A product shown ahead of its release: tagged "preview"; it can't be bought yet. */
@Suppress("UNUSED_PARAMETER")
fun Product.isPreview(config: InfoConfig): Boolean = tagsSeparated.any { it.equals("preview", ignoreCase = true) }

/** Whether the product can't be bought in this store yet (a preview). */
fun Product.isPurchaseDisabled(config: VennConfig): Boolean = isPreview(config.appConfig())
