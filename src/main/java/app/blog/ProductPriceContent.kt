package app.blog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.productdetails.ProductDetailsFragment
import com.dorravex.model.theme.brands.BrandsTheme

/**
 * Screen slots by kind: 3 the brands screen's top bar (the brands theme's navigation bar title), 12 the product
 * details screen's body in the store's theme (the fragment's content for the collected state).
 */
class ProductPriceContent(private val owner: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        loyalty.ui.NavigationBarLambda((second as BrandsTheme?)?.navigationBar, 3).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(config: Any?, composer: Composer, changed: Int) {
        (owner as ProductDetailsFragment).content(second as State<Any?>, composer)
    }
}
