package app.navbar

import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles

/** The styles of the product page's related products carousel: the store's product list cell. */
object A_2 {
    @JvmStatic
    fun a(config: qe.j_2) = VennStyles.getStyle(config.b(), ScreenConfigurations.ProductListCell)
}
