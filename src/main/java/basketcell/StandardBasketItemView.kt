package basketcell

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.analytics.AnalyticsTracker
import app.deeplink.ScreenNavigator
import com.dorravex.model.shared.ImagePreferenceContext
import componentmanager.ComponentGenerator
import currency.CurrencyHandler
import databinding.ProductCellBinding
import generated.ComponentProvider
import price.PriceColorUtils
import pricing.PriceFormatter
import pricing.VennConfig
import wishlist.WishlistRepository

/**
 * The standard basket cell (a basket line in the "standard" cell style): its binder injects the fields once,
 * inflates the cell into it and keeps the views in [binding].
 */
class StandardBasketItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes), ComponentProvider {

    private var componentManager: ComponentGenerator? = null

    override fun getComponentManager(): Any =
        (componentManager ?: ComponentGenerator(this).also { componentManager = it }).generatedComponent()

    /** Set once the binder has injected the fields below. */
    @JvmField var injected = false
    lateinit var navigator: ScreenNavigator
    lateinit var vennConfig: VennConfig
    lateinit var currencyHandler: CurrencyHandler
    lateinit var localFormat: PriceFormatter
    lateinit var basketManager: basket.BasketRepository
    lateinit var eventTracker: AnalyticsTracker
    lateinit var priceColorUtils: PriceColorUtils
    lateinit var wishlistManager: WishlistRepository
    lateinit var imagePreferenceContext: ImagePreferenceContext
    lateinit var binding: ProductCellBinding
}
