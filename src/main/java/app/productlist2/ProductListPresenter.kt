/*
 * Presenter for the product list, built from a pricing config, a wishlist repository, a state
 * mapper, a card factory and a navigator; on creation it hands getStyles to LazyFactory.create.
 */
package app.productlist2

import app.deeplink.ScreenNavigator
import app.productlist.ProductStateMapper
import com.dorravex.model.config.ThemeConfig
import common.LazyFactory
import java.util.concurrent.CopyOnWriteArrayList
import pricing.VennConfig
import ui.product.card.ProductCardFactory
import wishlist.WishlistRepository

class ProductListPresenter(
    private val vennConfig: VennConfig,
    private val bookmarkRepository: WishlistRepository,
    private val productMapper: ProductStateMapper,
    private val productCardProvider: ProductCardFactory,
    private val router: ScreenNavigator
) {

    /**
     * CopyOnWriteArrayList copies on each write, so iterating the listeners while they are added
     * or removed does not throw.
     */
    private val listeners = CopyOnWriteArrayList<Any>()

    private var adapter: ProductCardAdapter? = null

    init {
        LazyFactory.create(::getStyles)
    }

    /**
     * This reads vennConfig.styles anew on each call.
     */
    private fun getStyles(): ThemeConfig {
        return vennConfig.styles
    }
}
