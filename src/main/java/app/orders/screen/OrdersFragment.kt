/*
 * Hosts the order screen: it fills its dependencies by hand from the generated component, starts
 * loading the order named in its arguments, then shows Compose content that reads those fields and
 * the view model state. The fields must be set in inject() before composition runs, because
 * OrdersScreenContent reads them directly. Loading runs in viewModelScope, so it is tied to the
 * view model rather than to the view. On destroy, the view model state is set back to null.
 */
package app.orders.screen

import app.core2.ViewModelComponent
import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.orders.OrderLoader
import app.booking.FontProvider
import app.deeplink.ScreenNavigator
import com.dorravex.orders.OrdersViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pricing.ButtonLinker
import pricing.VennConfig
import productcell.style.ResourceProvider
import ui.product.card.ProductCardFactory

internal class OrdersFragment : BaseFragment() {
    internal val viewModel by viewModels<OrdersViewModel>()

    @Inject
    internal lateinit var vennConfig: VennConfig

    @Inject
    internal lateinit var buttonLinker: ButtonLinker

    internal lateinit var productCardProvider: ProductCardFactory

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var typeFace: FontProvider

    override fun inject() {
        super.inject()
        // Once vennConfig is set, any later call leaves every field as it is, so
        // productCardProvider is built only once, from the first config.
        if (::vennConfig.isInitialized) return
        val component = generatedComponent() as ApplicationComponentImpl
        val app = component.appComponent
        val activity = component.viewModelComponent
        vennConfig = app.vennConfigProvider.get()
        // This field has no @Inject and is only assigned here, so it depends on vennConfig being
        // set on the line above.
        productCardProvider = ProductCardFactory(vennConfig)
        // These casts throw ClassCastException if a provider returns some other type.
        buttonLinker = activity.buttonLinkerProvider.get() as ButtonLinker
        resourceProvider = app.resourceProviderProvider.get() as ResourceProvider
        typeFace = ViewModelComponent.loadTypefaces(activity)
    }

    override fun getScreenName(): String = "order"

    override fun shouldShowBottomNav(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order the router hands on ("orderID"), loaded by its id.
        viewModel.viewModelScope.launch(block = OrderLoader(viewModel, arguments?.getString("orderID"), null))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent { OrdersScreenContent(this@OrdersFragment) }
        }
    }

    override fun onDestroy() {
        // The state is cleared before the base class tears down the fragment.
        viewModel.updateState(null)
        super.onDestroy()
    }
}
