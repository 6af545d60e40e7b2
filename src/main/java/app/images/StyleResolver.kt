package app.images

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.theme.product.ProductCellOptions

/** The product cell options that a recommendations list draws its cells with, from the store config. */
object StyleResolver {
    @JvmStatic
    fun resolve(config: InfoConfig): ProductCellOptions = config.productCellOptionsConfiguration.plp
}
