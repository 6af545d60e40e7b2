@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import app.analytics.VennAnalyticsTracker
import loyalty.ui.CartState
import modules.HomeModule

/**
 * The lowered call of one page module (the loyalty page's modules): the module, its index, the page data, the
 * loyalty summary, the page state, the dependencies, the 25 module callbacks in HomeModule's order, composer and
 * the changed and default words. The source-form HomeModule runs through a composable lambda invoked with the
 * caller's composer.
 */
fun ItemGrid(
    module: ModuleConfig, index: Int, pageData: PageData, loyaltyData: Any?, state: Any?, typeFace: Any?, moduleActions: Any?,
    media3Cache: Any?, localeSharedPreferences: Any?, localeProvider: Any?, currencyHandler: Any?, localFormat: Any?, customer: Any?,
    c1: Any, c2: Any, c3: Any, c4: Any, c5: Any, c6: Any, c7: Any, c8: Any, c9: Any, c10: Any, c11: Any, c12: Any, c13: Any,
    c14: Any, c15: Any, c16: Any, c17: Any, c18: Any, c19: Any, c20: Any, c21: Any, c22: Any, c23: Any, c24: Any, c25: Any,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        HomeModule(
            module, pageData, null, typeFace, moduleActions as VennAnalyticsTracker?, media3Cache, localeProvider,
            localeSharedPreferences, currencyHandler, localFormat, customer as com.dorravex.model.config.Customer?,
            c1 as (String) -> Unit, c2 as (LinkConfig) -> Unit, c3 as (String) -> Unit, c4 as (String) -> Unit,
            c5 as (String) -> Unit, c6 as (String, String) -> Unit, c7 as (ProductState, Int) -> Unit, c8 as (String) -> Unit,
            c9 as (ProductState, Boolean) -> Unit, c10 as (ModuleConfig) -> Unit, c11 as () -> Unit, c12 as (Int) -> Unit,
            c13 as () -> Unit, c14 as (String) -> Unit, c15 as (String) -> Unit, c16 as (String) -> Unit, c17 as (String) -> Unit,
            c18 as (String) -> Unit, c19 as (String) -> Unit, c20 as (String) -> Unit, c21 as (Boolean) -> Unit,
            c22 as (String) -> Unit, c23 as (String) -> Unit, c24 as (String) -> Unit, c25 as (String) -> Unit,
            loyaltyData as CartState?,
        )
    }
    runtime.callComposable(composer, 0, content)
}
