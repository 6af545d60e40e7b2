/*
 * Hosts a Compose card for one product inside a frame view. Construction resolves VennConfig,
 * ResourceProvider and PriceFormatter once, through d0 and the component it returns, then adds the
 * ComposeView. bindState pushes a ReadyState into a StateFlow. The content given to setContent
 * collects that flow, so the card redraws on each new state and stays empty until the first bind,
 * whichever of the two calls comes first.
 */
package app.product.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import cardoptions.AddToBasketButton
import ui.product.card.ProductStateView
import com.dorravex.model.shared.product.ProductState
import pricing.PriceFormatter
import pricing.VennConfig
import app.core2.AppComponent
import app.core2.ComponentWrapper
import frame.BaseFrameView
import kotlinx.coroutines.flow.MutableStateFlow
import locals.LocalPriceFormatter
import locals.LocalResourceProvider
import locals.LocalVennConfig
import productcell.style.ResourceProvider

/** View for selecting a product. */
class ProductSelectorView(context: Context) :
  BaseFrameView(context, null, 0), ProductStateView, xg.b_2 {
  /**
   * Created on the first d0 call and reused afterwards.
   */
  private var componentManager: vg.f_2? = null

  /** Whether the dependencies have been injected. */
  private var injected: Boolean = false

  private val state = MutableStateFlow<ViewState>(InitialState)

  private val composeView: ComposeView =
    ComposeView(context).apply {

      layoutParams =
        FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

  lateinit var vennConfig: VennConfig

  lateinit var resourceProvider: ResourceProvider

  lateinit var priceFormatter: PriceFormatter

  init {
    // Property initializers run in declaration order before this block, so injected is still false
    // here and the lookup runs once per instance.
    if (!injected) {
      injected = true

      // Throws ClassCastException if d0 returns anything other than a ComponentWrapper.
      val componentEntry = d0() as ComponentWrapper

      val component = componentEntry.component

      vennConfig = component.vennConfigProvider.get()

      resourceProvider = component.resourceProviderProvider.get() as ResourceProvider

      priceFormatter = AppComponent.createCatalogRepository(component)
    }

    addView(composeView)
  }

  override val view: View
    get() = this

  /**
   * StateFlow drops a value equal to the current one, and ReadyState is a data class, so rebinding
   * the same product and variation id causes no recomposition.
   */
  override fun bindState(productState: ProductState, selectedVariationId: String?) {

    state.value = ReadyState(productState, selectedVariationId)
  }

  /**
   * Draws composable for the bound product (nothing until bindState), as wide as the parent for a
   * MatchParent card, else as its content, with the view's VennConfig and a PriceFormatter provided to it, and the
   * variation id bindState gave with the product.
   */
  fun setContent(cardOptions: AddToBasketButton, composable: @Composable (ProductState, String?) -> Unit) {
    // MatchParent gives MATCH_PARENT width and any other option gives WRAP_CONTENT; the height
    // stays MATCH_PARENT from construction.
    composeView.layoutParams.width =
      if (cardOptions == AddToBasketButton.MatchParent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    composeView.setContent {
      val current = state.collectAsState().value
      if (current is ReadyState) CompositionLocalProvider(LocalVennConfig provides vennConfig, LocalPriceFormatter provides priceFormatter, LocalResourceProvider provides resourceProvider) { composable(current.productState, current.selectedVariationId) }
    }
  }

  override fun d0(): Any {
    if (componentManager == null) {
      componentManager = vg.f_2(this)
    }
    return componentManager!!.d0()
  }
}
