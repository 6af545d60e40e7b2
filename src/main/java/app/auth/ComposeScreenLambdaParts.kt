@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import androidx.collection.MutableScatterMap
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import app.brands.BrandsController
import app.core2.ApplicationComponentImpl
import app.core2.ConfigProvider
import app.core2.StoreLocationManager
import app.lockscreen.StoreAccess
import app.storelocator.StoreLocationSuccess
import app.ui.fragments.BrandsPaging
import app.ui.fragments.FilterState
import app.ui.fragments.Router
import brands.BrandsState
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.TextFieldTheme
import feature.profile.marketsconfig.DisplayMarketConfig
import feature.profile.marketsconfig.MarketsConfigState
import login.LoginFragment
import login.LoginRegisterState
import login.UserInputData2
import login.UserInputType
import pricing.ButtonLinker
import pricing.VennConfig

// What the auth hub (ComposeScreenLambda) reads of the screens, states and library types under the names it
// gives them.

/** A label theme by its alignment and text style (the brands tabs). */
internal fun LabelTheme(alignment: LabelAlignment, textStyle: TextStyle): LabelTheme =
    LabelTheme(textStyle = textStyle, textAlignment = alignment)

/** Kind 0: AnimatedContent's root scope's target sizes, one per state. */
internal val G.r_2.e: MutableScatterMap<Any?, State<IntSize>> get() = targetSizeMap

/** Kind 0: a target size put into the size map. */
internal fun <K, V> MutableScatterMap<K, V>.i(key: K, value: V) = set(key, value)

/** Kind 0: a child's target size. */
internal val AnimatedVisibilityScopeImpl.a: MutableState<IntSize> get() = targetSize

/** Kinds 1 and 2: the brands screen's config holder is the screen itself, which holds the store config. */
internal val BrandsController.configHolder: BrandsController get() = this
internal val BrandsController.provider: VennConfig get() = vennConfig

/** The style the brands screen was opened in (its fragment style argument). */
internal val BrandsController.linkHandler: BrandsPaging
    get() = (arguments?.getString("BUNDLE_FRAGMENT_STYLE"))?.let { name -> BrandsPaging.entries.firstOrNull { it.name == name } }
        ?: BrandsPaging.DEFAULT
internal val BrandsController.brandsViewModel: BrandsViewModel get() = viewModel
internal val BrandsController.navigator: Router get() = router

/** The category tabs (one per brand category), each with its title. */
internal class BrandCategory(val title: String)
internal val BrandsState.categories: List<BrandCategory> get() = brandCategories.map { BrandCategory(it) }

/** Each tab's brand list; without categories one page of the brands shown (the state keeps no split by category). */
val BrandsState.brandPages: List<List<BrandItem>> get() = if (brandCategories.isEmpty()) listOf(brands) else brandCategories.map { brands }

/** The favourites row's brands: the favourites among the brands shown. */
internal val BrandsState.brameLor: List<BrandItem> get() = brands.filter { it.isFavourite }

/** The store config (its info config). */
internal fun ConfigProvider.appConfig(): InfoConfig = infoConfig()
internal fun VennConfig.appConfig(): InfoConfig = (this as ConfigProvider).infoConfig()
internal fun VennConfig.themeConfig(): ThemeConfig = (this as ConfigProvider).themeConfig()

/** Kind 5: the waiting store's button (notify-me, ordinal 0, or enter). */
internal val app.lockscreen.ViewState.mode: StoreAccess get() = storeAccess

/** Kind 6: the login screen's fonts and button linker. */
internal val LoginFragment.typefaces: FilterState get() = tracker
internal val LoginFragment.buttonLinker: ButtonLinker get() = configStore

/** Kind 7: the form's fields and each field's type. */
internal val LoginRegisterState.fields: List<UserInputData2> get() = userInputInfo.filterIsInstance<UserInputData2>()
internal val UserInputData2.type: UserInputType get() = inputType

/** Kind 7: the account forms' text field theme (the first style's that sets one). */
internal val Map<VennStyles, AccountTheme>.textFields: TextFieldTheme? get() = values.firstNotNullOfOrNull { it.textFields }

/** Kind 9: whether the text field has focus. */
internal fun LegacyTextFieldState.hasFocus(): Boolean = hasFocus

/** Kind 9: the cursor shows and starts blinking again. */
internal suspend fun CursorAnimationState.blink() = snapToVisibleAndAnimate()

/** Kind 10: the account details screen's store locale source (its navigator). */
internal val accountdetails.ComposeAccountDetailsFragment.localeUtil: StoreLocationManager get() = navigator

/** Kind 17: the orders screen's button linker and store config. */
internal val orders.OrdersFragment.buttonLinker: ButtonLinker
    get() = (generatedComponent() as ApplicationComponentImpl).viewModelComponent.buttonLinkerProvider.get() as ButtonLinker
internal val orders.OrdersFragment.config: VennConfig
    get() = (generatedComponent() as ApplicationComponentImpl).appComponent.vennConfigProvider.get()

/** Kind 18: the selected market and its languages. */
internal val MarketsConfigState.selection: DisplayMarketConfig get() = userSelectedValue
internal val DisplayMarketConfig.options: List<String> get() = languageCodes

/** Kind 19: the store picked on the map. */
internal val StoreLocationSuccess.selectedStore: StoreLocationResponse? get() = displaySingleLocation

/** The last kind: the basket's items. */
internal val app.basket2.ViewState.items: List<ProductState> get() = basketItems

/** Kind 1: the brands pager's page count, one page per brand page (the state imported as `state.StateLambda` is another). */
internal class BrandPageCount(private val state: MutableState<BrandsState>) : () -> Int {
    override fun invoke(): Int = state.value.brandPages.size
}

/** Kind 1's `StateLambda(brandsState, 1)`: the page count that reads the brands state. */
internal fun StateLambda(state: MutableState<BrandsState>, kind: Int): () -> Int = BrandPageCount(state)
