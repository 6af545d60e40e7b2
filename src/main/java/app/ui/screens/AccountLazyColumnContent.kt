/*
 * Acts as the content lambda for a lazy list, appending items to the given scope in a fixed order
 * on each call. Header items come first, then customer-specific sections, an always-present middle
 * section, optional paired blocks, one item per customer tag, and a closing clickable block. Each
 * item reads only the values captured at construction.
 */
package app.ui.screens

import account.ui.AccountViewModelFunction
import account.ui.ViewState
import androidx.compose.foundation.lazy.LazyListScope
import app.feature.screens.ViewModelCallbackAdapter
import androidx.media3.datasource.cache.CacheDataSource
import com.dorravex.model.config.Customer
import com.dorravex.model.config.CustomerTagMessage
import com.dorravex.model.theme.account.AccountTheme
import pricing.ButtonLinker

/** LazyColumn content builder; applies account header, sections, optional blocks, and tag list. */
class AccountLazyColumnContent(
    private val theme: AccountTheme?,
    private val state: ViewState,
    private val customer: Customer?,
    private val customerTags: List<CustomerTagMessage>,
    private val extra: CacheDataSource.Factory,
    private val linkConfig: ButtonLinker,
    private val accountActions: ViewModelCallbackAdapter,
    private val infoFirst: AccountViewModelFunction,
    private val infoSecond: AccountViewModelFunction
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null theme or header skips both header items, including the chain header that does not
        // use headerAttrs.
        theme?.header?.let { headerAttrs ->
            scope.item { AccountHeaderSection(customer, headerAttrs, theme, state, extra) }
            scope.item { SectionExecuteChainHeader(theme, customer, linkConfig) }
        }

        // Title and account info are only shown for a known customer while the flag is off
        if (!state.isGuestProfileAndLoggedIn && customer != null) {
            theme?.title?.let { titleAttrs ->
                scope.item { SectionSeparatorParams(state, titleAttrs) }
            }
            theme?.accountInfo?.let { infoAttrs ->
                scope.item { onLocationPermissionGranted(customer, infoAttrs) }
            }
        }

        // Added even when theme is null, so the list always has this item.
        scope.item { SectionExecuteChainShow(theme, state, accountActions) }

        // Comparing with true treats a null flag as false.
        if (state.showLogout == true) {
            scope.item { buildRichTextFromItems(theme, infoFirst) }
            scope.item { buildRichTextFromItems(theme, infoSecond, 3) }
        }

        // Items follow the list's order; an empty list adds none.
        customerTags.forEach { tag -> scope.item { createListItemPlacement(tag, theme) } }

        scope.item { buildRichTextFromClickable(theme, accountActions) }
    }
}
