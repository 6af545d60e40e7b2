package app.module

import androidx.compose.runtime.Composer
import app.booking.FontProvider
import app.core2.StoreLocationManager
import app.ui.fragments.FilterState
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import loyalty.PointsSummary
import loyalty.ui.CartState
import runtime.callComposable

/**
 * The loyalty points summary module in its lowered form: loyalty.PointsSummary of the module's attributes and the
 * customer's loyalty summary, with the store's locale and the app's fonts; a link tap goes to [onLinkClick].
 */
fun ModuleContent(
    module: ModuleConfig, state: CartState, localeProvider: StoreLocationManager, typefaces: FilterState,
    onLinkClick: Function4<*, *, *, *, *>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    @Suppress("UNCHECKED_CAST")
    PointsSummary(
        module.newAttributes as VLoyaltyPointsSummary, state.summary, localeProvider, typefaces as FontProvider,
        onLinkClick as Function4<String, Boolean, String?, Boolean, Any?>,
    )
}
