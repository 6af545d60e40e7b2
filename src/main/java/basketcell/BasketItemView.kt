/*
 * Builds a basket line's view in code. The constructor fetches the dependencies from the component
 * that a lazily created ComponentGenerator supplies. It then stacks the child views in one
 * vertical LinearLayout inside clickableLayout, which is the frame's only child. The views are
 * public fields, so callers fill them in. Nothing in this file reads basketItem.
 */
package basketcell

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core2.ComponentWrapper
import app.core2.ConfigProvider
import app.deeplink.ScreenNavigator
import basket.BasketItem
import basket.BasketRepository
import com.dorravex.android.ui.basket.ProductVariationButton
import com.dorravex.android.ui.basket.QuantityPickerView
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.ui.product.card.legacy.BookmarkView
import componentmanager.ComponentGenerator
import currency.CurrencyHandler
import generated.ComponentProvider
import pricing.PriceFormatter
import pricing.VennConfig

/**
 * A basket line's cell (the basket's second cell style): image, name with variant, variation button, prices with
 * the discount, the quantity picker and the low-stock line, and a divider. Its graph is read once, on creation.
 */
class BasketItemView(context: Context) : FrameLayout(context), ComponentProvider {

    /**
     * Null until getComponentManager first runs. After that, every call goes to the same
     * generator.
     */
    private var componentManager: ComponentGenerator? = null

    /**
     * Creates and caches the generator on the first call. init calls this, so the generator exists
     * before any field below is assigned.
     */
    override fun getComponentManager(): Any =
        (componentManager ?: ComponentGenerator(this).also { componentManager = it }).generatedComponent()

    /**
     * Each lateinit field is assigned in init. If one is read before that assignment, it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: ScreenNavigator
    lateinit var vennConfig: VennConfig
    lateinit var currencyHandler: CurrencyHandler
    lateinit var localFormat: PriceFormatter
    lateinit var basketManager: BasketRepository
    lateinit var imagePreferenceContext: ImagePreferenceContext

    /** The line the cell shows. */
    var basketItem: BasketItem? = null

    /**
     * Property initializers run before init, in declaration order, so every child view already
     * exists when init adds it.
     */
    val clickableLayout = ConstraintLayout(context)
    val imageView = ImageView(context)
    val subtitleTextView = TextView(context)
    val productVariationButton = ProductVariationButton(context, null)
    val priceTextView = TextView(context)
    val salePriceTextView = TextView(context)
    val originalPriceTextView = TextView(context)
    val discountAmountTextView = TextView(context)
    val bookmarkView = BookmarkView(context)
    val quantityView = QuantityPickerView(context)
    val lowInStockTextView = TextView(context)
    val dividerView = View(context)

    init {
        // The cast requires the generated component to be a ComponentWrapper. Any other type
        // throws ClassCastException and aborts construction.
        val component = getComponentManager() as ComponentWrapper
        val singletons = component.component
        vennConfig = singletons.repositoryProvider.get() as VennConfig
        navigator = component.module.createRouter()
        currencyHandler = singletons.currencyHandlerProvider.get() as CurrencyHandler
        // Unlike its neighbours, localFormat comes from a static factory that is handed the
        // singletons, not from a provider's get.
        localFormat = app.core2.AppComponent.createCatalogRepository(singletons)
        basketManager = singletons.basketRepository.get() as BasketRepository
        imagePreferenceContext = singletons.imagePreferenceContextProvider.get() as ImagePreferenceContext
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The list order is the column's top-to-bottom order on screen: image first, divider last.
        listOf(imageView, subtitleTextView, productVariationButton, priceTextView, salePriceTextView,
            originalPriceTextView, discountAmountTextView, bookmarkView, quantityView, lowInStockTextView,
            dividerView).forEach { column.addView(it) }
        // After these two calls, the frame has one child, and that child holds every view of the
        // cell.
        clickableLayout.addView(column)
        addView(clickableLayout)
    }
}
