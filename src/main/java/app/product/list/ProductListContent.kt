/*
 * Builds the product list screen's Compose tree and handles add-to-basket taps, with id picking
 * the role. Id 2 is what the fragment's ComposeView runs: it wraps the screen in
 * VennThemeProvider, whose content is a new instance with id 1. Id 1 reads the theme config from
 * the composition, collects the paged and plain product states from the view model, and lays out a
 * scaffold with a themed top bar and ScaffoldContentLambda as its content. Id 0 is the grid's
 * add-to-basket callback.
 */
package app.product.list

import actions.AddToBasketResult
import actions.AddToWishlistResult
import androidx.compose.runtime.Composer
import app.ui.support.parseColor
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.product.ProductState
import content.ScaffoldContentLambda
import app.productlist.ProductListState
import theme.LocalThemeConfig
import app.theme.VennTheme as VennThemeProvider
import k0.*

class ProductListContent(
    val fragment: ProductListFragment,
    val id: Int,
) : Function2<Any?, Any?, Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * As VennThemeProvider's content (id 1) it is handed the config first, then the composer and
     * flags; it reads the fragment's own config.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = invoke(p2, p3)

    // The two-argument form is the real entry. For id 0, p1 is the tapped product. For ids 1 and
    // 2, p1 is the composer and p2 holds change flags that are not read.
    override fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            0 -> {
                val productState = p1 as ProductState
                val result = this.fragment.viewModel.addToBasket(productState)
                // The follow-up depends on the type of the result. A basket result shows the
                // add-to-basket view for its product. A wishlist result opens that product's
                // detail. Any other result does nothing.
                if (result is AddToBasketResult) {
                    this.fragment.addToBasketViewUtil.show(result.product)
                } else if (result is AddToWishlistResult) {
                    this.fragment.router.showProductDetail(result.productId)
                }
            }

            1 -> {
                val composer = p1 as k0.p_2
                // productListTheme may be null, and its backgroundColor is then null when handed
                // to parseColor.
                val productListTheme = composer.k(LocalThemeConfig).productListTheme
                val pagingItems = K3.h_2.a(this.fragment.viewModel.pagedProductsState, composer)
                val state = k0.d_2.w(this.fragment.viewModel.productsState, composer).value
                val modifier = N.f_2.k()
                val backgroundColor = E0.P_2.c(parseColor(-1, productListTheme?.backgroundColor))
                // The top bar and content are wrapped with fixed keys, and both read the same
                // collected state, so they render from one snapshot.
                b0.Z1_2.a(
                    modifier,
                    null,
                    s0.b_2.c(-847626671, ProductListTopBarLambda(state, this.fragment, productListTheme), composer),
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    backgroundColor,
                    0L,
                    s0.b_2.c(-1949890806, ScaffoldContentLambda(this.fragment, state, pagingItems, 17), composer),
                    composer,
                    384,
                    12582912,
                    98298,
                )
            }

            else -> {
                val composer = p1 as Composer
                // The theme provider gets the fragment's own config and resource provider, which
                // inject() must already have set.
                VennThemeProvider(
                    this.fragment.vennConfig,
                    this.fragment.resourceProvider,
                    false,
                    // Handed on as a three-argument lambda: ComposableLambdaImpl's cast to Function3
                    // checks the arity, which a class that is also a Function2 fails.
                    s0.b_2.c(1759163974, { config: Any?, c: Any?, changed: Any? -> ProductListContent(this.fragment, 1).invoke(config, c, changed) }, composer),
                    composer,
                    3144,
                    4,
                )
            }
        }
    }
}
