@file:Suppress("UNCHECKED_CAST")

package app.feature.screens

import account.ui.ViewState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.paging.LoadType
import app.filters.FilterUiState
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import events.BasketEvent
import kotlinx.coroutines.flow.StateFlow
import loyalty.ui.LoyaltyFragment
import pricing.VennConfig
import productcell.style.ResourceProvider

/*
 * The members that ScreenContentLambda's kinds call in their compiled form, joined here to the members the
 * classes hold (R8's getters, members read under another name, private view model delegates).
 */

/** The homepage filters modal, as the lowered theme content reads it: its view model's state. */
interface OrderScreenRecord : HomepageFiltersModal {
    val viewModel: FiltersModalViewModel
}

/** The homepage filters modal's view model: its screen state. */
interface FiltersModalViewModel {
    val state: StateFlow<*>
}

/** The filter screen's view model (the fragment's private delegate). */
val FilterFragment2.viewModel: FilterViewModel
    get() = (FilterFragment2::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(this) as Lazy<*>).value as FilterViewModel

/** The filter screen's config (the fragment's injected app config). */
val FilterFragment2.vennConfig: VennConfig get() = appConfig

/** The filter screen's state. */
val FilterViewModel.state: StateFlow<FilterUiState> get() = uiState

/** The currency picker's selected currency code. */
val com.dorravex.presentation.currency.CurrencyViewModel.selectedCurrency: String? get() = currencyState.value

/** The account screen takes the theme's default resources (as its own theme provider does). */
val account.ui.AccountFragment.resourceProvider: ResourceProvider? get() = null

/** The loyalty screen takes the theme's default resources. */
val LoyaltyFragment.resourceProvider: ResourceProvider? get() = null

/** The account screen's state. */
val AccountScreenViewModel.state: StateFlow<ViewState> get() = accountStateFlow

/** The account screen's session (the customer repository). */
val AccountScreenViewModel.authManager get() = customerRepository

/** The account screen's pending link: its screen event. */
val ViewState.linkEvent: BasketEvent? get() = handleScreenEvent

/** The account screen's action: OpenLink reloads the account, so the opened page reads the fresh customer. */
fun AccountScreenViewModel.onAction(action: account.ui.AccountAction) = refreshAccount {}

/** Paging's hint priority: a new hint replaces the last one unless it shows fewer items on the loading side. */
fun J3.A_2.d(hint: J3.B1_2, previous: J3.B1_2?, loadType: LoadType): Boolean = when {
    previous == null -> true
    hint.originalPageOffsetFirst != previous.originalPageOffsetFirst -> true
    hint.originalPageOffsetLast != previous.originalPageOffsetLast -> true
    loadType == LoadType.PREPEND && previous.presentedItemsBefore < hint.presentedItemsBefore -> false
    loadType == LoadType.APPEND && previous.presentedItemsAfter < hint.presentedItemsAfter -> false
    else -> true
}

/** Consumes a pointer change. */
fun PointerInputChange.a() = consume()

/** A pager page clamped to the pager's pages. */
fun PagerState.i(page: Int): Int = if (pageCount > 0) page.coerceIn(0, pageCount - 1) else 0

/** The pager's scroll position: g(page) moves it to the page. */
val PagerState.r: PagerPosition get() = PagerPosition(this)

class PagerPosition(private val pager: PagerState) {
    fun g(page: Int) = pager.requestScrollToPage(page)
}
