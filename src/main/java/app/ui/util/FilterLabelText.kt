package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import app.booking.FontProvider
import app.core2.ComponentWrapper
import app.core2.StoreLocationManager
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import loyalty.PointsSummary
import loyalty.ui.CartState

/** The loyalty module that ui.modules.ForwardingComposable forwards to when its mode isn't 0. */
object FilterLabelText {
    /**
     * The loyalty points summary module, from the customer's loyalty summary; a tap on one of its links hands the
     * link's url to content. The locale and typefaces are the activity component's, as the loyalty screen's.
     */
    @Composable
    fun FilterContent(config: ModuleConfig, state: CartState, content: (Any) -> Unit) {
        val component = (vg.f_2(LocalView.current).d0() as ComponentWrapper).component
        PointsSummary(
            config.newAttributes as VLoyaltyPointsSummary, state.summary,
            component.localeProviderProvider.get() as StoreLocationManager, component.fontProviderProvider.get() as FontProvider,
        ) { url, _, _, _ -> content(url) }
    }
}
