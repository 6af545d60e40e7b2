@file:Suppress("UNCHECKED_CAST")

package app.feature.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import app.discover.ShopFragment
import app.filter.ui.FilterSheet
import app.filters.FilterGroupState
import app.filters.FilterItem
import app.filters.FilterUiState
import app.product.ui.ProductSelectorView
import app.story.StoryFragment
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.homepage.HomepageTheme
import com.dorravex.ui.discover.ShopViewModel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import login.LoginFragment
import loyalty.ui.LoyaltyFragment
import pricing.VennConfig
import productcell.style.ResourceProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/*
 * The members that ScreenLambda2's kinds call in their compiled form (R8's getter names, members read under
 * another name), joined here to the members the classes hold.
 */

/** The theme's homepage theme, read through the info config. */
val InfoConfig.homepageTheme: HomepageTheme? get() = theme.homepageTheme

/** The concierge button's unselected look: its label theme (its image is the closed icon). */
val LabelTheme.unselected: LabelTheme get() = this

/** The selector's view state (private in the view). */
val ProductSelectorView.state: kotlinx.coroutines.flow.StateFlow<*>
    get() = ProductSelectorView::class.java.getDeclaredField("state").apply { isAccessible = true }.get(this) as kotlinx.coroutines.flow.StateFlow<*>

/** The story's button image for a product (the story view model's getButtonImage). */
fun StoryViewModel.imageUrl(product: ProductState): String? = getButtonImage(product)

fun StoryFragment.viewModel(): StoryViewModel = storyViewModel

fun ShopFragment.viewModel(): ShopViewModel = shopViewModel

/** A tab of the category tree chosen at [level] (ShopViewModel.selectTab with the level's categories). */
fun ShopViewModel.onCategorySelected(category: Category, categories: List<Any?>, level: Int) =
    selectTab(category, categories as List<Category>, level)

fun LoginFragment.viewModel() = loginViewModel

/** The login screen's state (the view model's screen configuration). */
val com.dorravex.android.feature.login.LoginViewModel.uiState get() = screenConfigurationState

/** The keyboard's IME action as its packed value (7 is Done). */
val androidx.compose.foundation.text.KeyboardOptions.c: Int get() = imeAction.hashCode()

/** A lazy item's content, kept under its key in the state holder (foundation's SkippableItem). */
fun M5.g_2.s(provider: LazyLayoutItemProvider, holder: androidx.compose.runtime.saveable.SaveableStateHolder, index: Int, key: Any, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { holder.SaveableStateProvider(key) { provider.Item(index, key) } }
    runtime.callComposable(composer, 0, content)
}

fun LoginFragment.requireConfig(): VennConfig = vennConfig

val LoginFragment.resourceProvider: ResourceProvider get() = featureFlags

/** The loyalty page modules' analytics: the fragment's tracker. */
fun LoyaltyFragment.moduleActions() = analyticsRepository

/** A back stack entry's destination. */
val NavBackStackEntry.b: NavDestination get() = destination

/** A hint slot's flow emits the hint to the fetcher. */
fun <T> MutableSharedFlow<T>.b(value: T) = tryEmit(value)

/** A drag channel takes the event without suspending. */
fun <T> SendChannel<T>.e(value: T) = trySend(value)

/** The homepage's filters sheet, as the lowered filter sheet content reads it. */
interface HomepageFiltersModal {
    val vennConfig: VennConfig

    /** The sheet's filter list, under the sheet's app bar; [isDarkMode] the theme state. */
    @Composable
    fun FiltersContent(padding: PaddingValues, isDarkMode: State<Any?>)
}

/**
 * The Scaffold content of the filter sheets: kind 0 the homepage filters modal, kind 1 the filters screen: the first
 * commit's FilterSheet over the screen's state (a group tap selects the group, a value tap toggles it: the view model
 * references of kind 1; apply, clear and cancel the fragment's callbacks 0, 1 and 2).
 */
class ScreenComposableLambda(private val kind: Int, private val owner: Any?, private val state: Any?) :
    Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (kind == 0) (owner as HomepageFiltersModal).FiltersContent(padding, state as State<Any?>)
            else {
                val fragment = owner as FilterFragment2
                val vm = fragment.viewModel
                FilterSheet((state as State<Any?>).value as FilterUiState, padding,
                    ViewModelCallbackAdapter(1, vm, FilterViewModel::class.java, "selectGroup", "selectGroup(Lapp/filters/FilterGroupState;)V", 0, 1) as (FilterGroupState) -> Unit,
                    ViewModelActionReference(vm, 1) as (FilterGroupState, FilterItem) -> Unit,
                    FiltersFragmentCallback(fragment, 0), FiltersFragmentCallback(fragment, 1), FiltersFragmentCallback(fragment, 2))
            }
        }
        runtime.callComposable(composer, 0, content)
    }
}

/** The icon of an icon button: kind 19 the painter [icon] in the theme's content colour. */
class ScreenCapturedLambda(private val icon: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
        else b0.c1_2.a(icon as androidx.compose.ui.graphics.painter.Painter, null, null, 0L, composer, 56, 12)
    }
}

/**
 * The slots of the loyalty screens' navigation bars (ScreenLambda2 kinds 13 and 15 name it ScreenContentLambda;
 * that hub's kinds 8 and 9 are other bodies): kind 7 the loyalty bar's back icon (hidden when the screen was
 * opened with should_hide_back_button), kind 8 the transactions bar's back icon, both start slots; kind 9 the
 * transactions bar's title, from the theme's navigation bar.
 */
class BarSlotLambda(private val owner: Any?, private val kind: Int) :
    Function3<Any?, Composer, Int, Unit>, Function2<Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (kind == 7 && (owner as LoyaltyFragment).arguments?.getBoolean("should_hide_back_button") == true) return
        val onBack: () -> Unit = if (kind == 7) ({ (owner as LoyaltyFragment).router.goBack() }) else ({ (owner as app.loyalty.KeyboardCustomer).goBack() })
        b0.a1_2.a(onBack, null, false, null, ScreenCapturedLambda(y.a_2.L(2131231810, composer, 6), 19), composer, 24582, 14)
    }

    override fun invoke(composer: Composer, changed: Int) {
        loyalty.ui.NavigationBarLambda((owner as com.dorravex.model.theme.loyalty.TransactionsTheme?)?.navigationBar, 9).invoke(composer, changed)
    }
}

/** The lazy item provider (`LazyLayoutItemProvider`, foundation's LazyLayoutItemProvider) as R8 names its calls: c(index) the item's key, a(key) the key's index or -1. */
fun LazyLayoutItemProvider.getItemCount(): Int = itemCount
fun LazyLayoutItemProvider.c(index: Int): Any = getKey(index)
fun LazyLayoutItemProvider.a(key: Any): Int = getIndex(key)
