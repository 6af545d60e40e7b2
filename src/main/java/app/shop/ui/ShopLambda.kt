package app.shop.ui

import androidx.compose.runtime.Composer
import app.discover.ShopFragment
import app.discover.ShopScreenState

/** The shop screen inside the store's theme: the lowered shop screen of the fragment. */
class ShopLambda(private val fragment: ShopFragment) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(config: Any?, composer: Composer, changed: Int) = ShopScreenState(fragment, composer, 0)
}
