@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE")

package addresslist

import androidx.lifecycle.savedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.e0
import androidx.room.SharedSQLiteStatement
import app.settings.SettingsLoader
import app.ui.fragments.Router
import app.util2.AppHelpers
import com.auth0.android.request.NetworkingClient
import com.auth0.android.request.RequestOptions
import com.auth0.android.request.ServerResponse
import com.auth0.android.request.internal.BaseRequest
import com.dorravex.android.feature.profile.settings.SettingsViewModel
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import currency.CurrencyHandler
import feature.profile.marketsconfig.DisplayMarketConfig
import feature.profile.marketsconfig.EmitConfigStateCoroutine
import feature.profile.marketsconfig.EmitSelectionCoroutine
import feature.profile.marketsconfig.FetchMarketsConfigCoroutine
import feature.profile.marketsconfig.MarketsConfigState
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pricing.VennConfig
import state.StateKey

// The names LambdaDispatcher reads, under the names the build (or the library) holds them.

/** Kind 4: the owner's store of saved-state handles (lifecycle's internal view model). */
fun e0.i(owner: ViewModelStoreOwner): Any = owner.savedStateHandlesVM

/** Kind 5: room's statement made anew (room's private `createNewStatement`, by reflection). */
object SharedSQLiteStatement_ {
    fun `access$createNewStatement`(statement: SharedSQLiteStatement): Any? =
        SharedSQLiteStatement::class.java.getDeclaredMethod("createNewStatement").apply { isAccessible = true }.invoke(statement)
}

/** Kind 6: the value a keyed state holds under [key]. */
fun StateFlow<Map<StateKey, Any?>>.lookup(key: StateKey): Any? = value[key]

/** Kind 14: a type parameter's descriptor, whose upper bounds are read. */
val KTypeParameterImpl.upper: TypeParameterDescriptor get() = descriptor

/** Kind 18: the auth request's private parts (auth0's BaseRequest), by reflection. */
private fun BaseRequest<*, *>.field(name: String): Any? =
    BaseRequest::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val BaseRequest<*, *>.errorAdapter: Any? get() = field("errorAdapter")
val BaseRequest<*, *>.client: Any? get() = field("client")
val BaseRequest<*, *>.url: Any? get() = field("url")
val BaseRequest<*, *>.options: Any? get() = field("options")
val BaseRequest<*, *>.resultAdapter: Any? get() = field("resultAdapter")

/** Kind 18: loads [url] with the request's options. */
fun NetworkingClient.execute(url: String, options: RequestOptions): ServerResponse = load(url, options)

/** Kind 18: the response's HTTP status. */
val ServerResponse.code: Int get() = statusCode

/** Kind 21: the markets screen's state. */
val MarketsConfigViewModel.uiState: StateFlow<MarketsConfigState> get() = stateView

/** Kind 21: the market the shopper picked. */
val MarketsConfigState.displayMarketConfig: DisplayMarketConfig get() = userSelectedValue

/** Kind 21: the stored language, country and currency that the picked market's are compared with. */
fun MarketsConfigViewModel.getSelectedCountryCode(): String? = resolveLanguage()
fun MarketsConfigViewModel.getLowercaseCountryCodes(): String? = resolveCountryCode()
fun MarketsConfigViewModel.getCountryLanguageNames(): String? = resolveCurrencyCode()

/** Kinds 21: the currency is taken up anew for the config. */
operator fun CurrencyHandler.invoke(vennConfig: Any?) = refreshCurrency(vennConfig as VennConfig)

/** Kinds 21 and 22: the coroutines the dispatcher launches, in their launched (suspend lambda) form. */
fun FetchMarketsConfigCoroutine(vm: MarketsConfigViewModel, unused: Nothing?): suspend CoroutineScope.() -> Unit =
    { FetchMarketsConfigCoroutine(vm)() }

fun EmitConfigStateCoroutine(vm: MarketsConfigViewModel, unused: Nothing?): suspend CoroutineScope.() -> Unit =
    { EmitConfigStateCoroutine(vm)() }

fun EmitSelectionCoroutine(vm: MarketsConfigViewModel, unused: Nothing?): suspend CoroutineScope.() -> Unit =
    { EmitSelectionCoroutine(vm)() }

fun SettingsLoader(vm: SettingsViewModel, unused: Nothing?): suspend CoroutineScope.() -> Unit =
    { with(SettingsLoader(vm)) { load() } }

/** Kind 22: the settings screen's state. */
val SettingsViewModel.settingsState: MutableStateFlow<app.settings.SettingsState> get() = state

/** Kind 24: the product cell options of the store config for a card of [orientation] (grid cells: the list's; rows: the basket's). */
fun AppHelpers.getProductCellOptions(vennConfig: VennConfig, orientation: ProductCardOrientation): ProductCellOptions =
    vennConfig.infoConfig.productCellOptionsConfiguration.let {
        if (orientation == ProductCardOrientation.VERTICAL) it.plp else it.basket
    }

/** Kind 24: a tapped card opens its product. */
fun Router.goToProduct(product: ProductState) = showProductDetail(product.id)
