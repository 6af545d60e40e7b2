@file:Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR", "DEPRECATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feature.screens

import androidx.compose.foundation.Indication
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import app.brands.BrandsController
import app.core2.ConfigProvider
import app.filters.FilterGroupState
import app.filters.FilterItem
import basescreen.ComposeFragment
import basescreen.ScreenContent
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.login.OtpTheme
import k0.Lowered
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import modifiers.themePadding
import onboarding.notifications.NotificationsFragment
import pricing.VennSharedPreferences
import runtime.callComposable
import wishlist.WishlistRepository

/*
 * The names ScreenLambda's kinds call that the build holds under other names or forms: the screens it casts
 * to, their members under the names it reads, and library composables in their compiled form.
 */

fun FilterFragment2.filterViewModel(): FilterViewModel = viewModel

/** The sheet's view model (private in the sheet, shared with the activity). */
fun app.filters.FilterFragment.filterViewModel(): FilterViewModel =
    (app.filters.FilterFragment::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
        .get(this) as Lazy<FilterViewModel>).value

fun FilterViewModel.onGroupClicked(group: FilterGroupState) = onGroupSelected(group)

fun FilterViewModel.onFilterValueClicked(group: FilterGroupState, value: FilterItem) = onToggledFilterValue(group, value)

/** Apply publishes the choices and closes the screen. */
fun FilterViewModel.onApplyClicked() = onClickDone()

fun FilterViewModel.onClearClicked() = onReset()

fun FilterViewModel.onFiltersDismiss() = onDismiss()

/** The filter screen's buttons (kind 0): kind 0 applies, 1 clears, 2 dismisses, through the screen's view model. */
class FiltersFragmentCallback(private val fragment: FilterFragment2, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.filterViewModel()
        when (kind) {
            0 -> viewModel.onApplyClicked()
            1 -> viewModel.onClearClicked()
            2 -> viewModel.onFiltersDismiss()
        }
    }
}

/** A compose screen's content under its locals (kind 14): the screen's own content. */
@Suppress("UNUSED_PARAMETER")
fun ScreenContentLambda(kind: Int, content: ScreenContent, fragment: ComposeFragment): Function2<Composer, Int, Unit> =
    { composer, changed -> callComposable(composer, changed) { content.Content() } }

/** A remembered composable lambda of [block] under [key] (the runtime's compiled form). */
internal fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = s0.b_2.c(key, block, composer)

/** CompositionLocalProvider of [values] around [content], in its compiled form. */
internal fun CompositionLocalProvider(values: Array<ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        CompositionLocalProvider(*values) { (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) }
    }

/** A drawable's painter, loaded in composition. */
internal fun painterResource(id: Int, composer: Composer, changed: Int): Painter = y.a_2.L(id, composer, changed)

/** Foundation's Image of a painter in its compiled form. */
internal fun Image(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
) = M5.i_2.c(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)

/** Material 3's Icon of a painter, tinted, in its compiled form. */
@Suppress("UNUSED_PARAMETER")
internal fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) =
    callComposable(composer, changed) { androidx.compose.material3.Icon(painter, contentDescription, modifier ?: Modifier, tint) }

/**
 * The app's image in the lowered form the hub calls (url, theme and the lowered defaults): images.VennImage of
 * [url] in [theme]; no url draws nothing.
 */
@Suppress("UNUSED_PARAMETER")
internal fun VennImage(
    modifier: Modifier?, url: String?, contentDescription: String?, theme: ImageTheme?, crop: Boolean, circle: Boolean,
    placeholder: Any?, error: Any?, fillWidth: Boolean, fillHeight: Boolean, onLoad: Any?, onError: Any?, colorFilter: Any?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = callComposable(composer, changed) { if (url != null) images.VennImage(modifier ?: Modifier, url, theme) }

/** An indication's instance for [source], remembered in composition (the indication's compiled member). */
@Suppress("DEPRECATION")
internal fun Indication.rememberUpdatedInstance(source: InteractionSource, composer: Composer): IndicationInstance =
    Indication::class.java.getMethod("rememberUpdatedInstance", InteractionSource::class.java, Composer::class.java, Int::class.javaPrimitiveType)
        .invoke(this, source, composer, 0) as IndicationInstance

private val loweredPagingItems = Lowered("androidx.paging.compose.LazyPagingItemsKt", "collectAsLazyPagingItems")

/** A paging flow collected in composition (the default coroutine context). */
internal fun collectAsLazyPagingItems(flow: Flow<PagingData<Any>>, composer: Composer): LazyPagingItems<Any> =
    loweredPagingItems(flow, null, composer, 8, 1) as LazyPagingItems<Any>

private val loweredColumnPolicy = Lowered("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy")

/** A column's measure policy, remembered in composition (foundation's compiled form). */
internal fun columnMeasurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    loweredColumnPolicy(vertical, horizontal, composer, changed) as MeasurePolicy

/** A context menu's items drawn in [colors] (foundation's internal composable, in its compiled form). */
internal fun ContextMenuScope.Content(colors: ContextMenuColors, composer: Composer, changed: Int) {
    ContextMenuScope::class.java.getMethod("Content\$foundation_release", ContextMenuColors::class.java, Composer::class.java, Int::class.javaPrimitiveType)
        .invoke(this, colors, composer, changed)
}

/** Whether the draggable node takes a drag that [change] starts (its protected predicate). */
internal fun DragGestureNode.canDrag(change: PointerInputChange): Boolean =
    (DragGestureNode::class.java.getDeclaredMethod("getCanDrag").apply { isAccessible = true }.invoke(this) as (PointerInputChange) -> Boolean)(change)

/** The theme padding of [modifier] (a modifier extension, called with the modifier first). */
internal fun themePadding(modifier: Modifier, padding: Padding?): Modifier = modifier.themePadding(padding)

/** The one-time-code form in its lowered form. */
internal fun OtpScreenContent(
    modifier: Modifier, theme: OtpTheme, viewModel: OtpViewModel, phoneNumber: String?, userInfo: OtpUserInfo,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) { otpui.OtpScreenContent(modifier, theme, viewModel, phoneNumber, userInfo) }

/** The home screen's wishlist (private in the view model), whose ids mark a product module's favourites. */
val HomeViewModel.homeRepository: WishlistRepository
    get() = HomeViewModel::class.java.getDeclaredField("wishlistRepository").apply { isAccessible = true }.get(this) as WishlistRepository

/** The wishlist's product ids as they change, each as a favourites map. */
fun WishlistRepository.observe(): Flow<HashMap<String, Boolean>> =
    (observeItems() as Flow<List<String>>).map { ids -> HashMap(ids.associateWith { true }) }

/** The home screen's preferred image text, which a product module's images follow. */
val HomeViewModel.homeState: MutableStateFlow<String?> get() = preferredImageAltText

/** The blog list's title, the state's blog title. */
val app.blog.ui.BlogViewState.title: String get() = blogTitle

/** A nested category's shop screen shows that category's name as its title. */
val app.discover.ShopViewState.showCategoryTitle: Boolean get() = nested

/** The category the shop screen shows. */
val app.discover.ShopViewState.category: com.dorravex.model.api.Category? get() = selectedCategory

/** The brands screen's title: its tab bar item's title, when it was opened from one. */
val BrandsController.screenTitle: State<String?>
    get() = mutableStateOf(navigationItemId?.let { (activity as? MainActivity)?.binding?.bottomNavigation?.findTabItem(it)?.title })

/** The notifications step's state: the stored preferences that record the prompt answered. */
internal fun NotificationsFragment.notificationsViewModel(): VennSharedPreferences = vennSharedPreferences

/** Leaves the notifications step for the next one (or the app). */
internal fun NotificationsFragment.navigateToDestination() = advanceOnboarding()

fun ConfigProvider.themeConfig(): ThemeConfig = currentTheme()

fun ConfigProvider.appConfig(): InfoConfig = infoConfig()
