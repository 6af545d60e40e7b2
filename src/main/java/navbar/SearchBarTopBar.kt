/*
 * Draws a shop search bar from a NavigationBarTheme and a ShopViewState. A weighted inner row
 * holds a themed search icon and one of two text fields, picked by the shopSmartSearch flag read
 * from LocalConfigProvider during composition. The outer row then adds an optional clear icon and
 * SearchBarActions. Edited text leaves through onShopNavRowStateChange, which the clear icon also
 * calls with an empty TextFieldValue. Being a private RowScope extension, it can only be called
 * inside a Row scope in this file.
 */
package navbar

import app.ui.fragments.Router
import navbar.ActionHandler
import app.plp.ui.ResetFilterAction
import android.support.v4.media.session.themedBackground
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import config.LocalConfigProvider
import icons.closeIcon
import app.navbar.ImageComposables
import layout.padding
import app.plp.ui.DismissAction
import app.discover.ShopViewState
import toolbar.SearchBarActions
import app.feature.screens.ViewModelCallbackAdapter
import com.dorravex.android.R

/**
 * Most arguments are passed by position to SearchField and SmartSearchField, so a change to their
 * parameter order must be matched in those calls.
 */
@Composable
private fun RowScope.SearchBarTopBar(
    theme: NavigationBarTheme,
    state: ShopViewState,
    onShopNavRowStateChange: ViewModelCallbackAdapter,
    onBackClick: Router,
    hasFocus: Boolean,
    onImageClicked: ResetFilterAction,
    config: ThemeConfig,
    listener: DismissAction,
    onSearchToggle: FocusRequester,
    onShopNavRowSearchEvent: ActionHandler,
    onShopNavRowSmartSearchEvent: Boolean
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        val searchBarTheme = theme.searchBarTheme
        val backgroundColor = searchBarTheme.enabled?.backgroundColor
        // The enabled-state border wins; the plain border is used when enabled is null or has no
        // borderStyle.
        val borderStyle = searchBarTheme.enabled?.borderStyle ?: searchBarTheme.border
        // Without a theme padding, this gives 4 on the left and right and 12 at the bottom, with
        // top left at the Padding default.
        val padding = searchBarTheme.padding ?: Padding(left = 4, right = 4, bottom = 12)
        // weight(1f) lets the field take whatever width remains after the clear icon and
        // SearchBarActions take their own size.
        Row(
            modifier = Modifier
                .weight(1f)
                .themedBackground(backgroundColor, borderStyle)
                .padding(padding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // showImage falls back to true when the config flag is null.
            ImageComposables.ThemedImageLabel(
                modifier = Modifier
                    .padding(searchBarTheme.enabled?.padding)
                    .size(24.dp),
                url = searchBarTheme.searchIcon?.url,
                defaultIconRes = R.drawable.ic_search_lens,
                showImage = config.searchFieldShowSearchIcon ?: true,
                // Only the bundled default icon gets tinted
                colorFilter = if (searchBarTheme.searchIcon == null) ColorFilter.tint(Color.Black) else null
            )
            // The flag is read on every recomposition, so a config change can swap the field type.
            val shopSmartSearch = LocalConfigProvider.current.config().shopSmartSearch
            if (shopSmartSearch) {
                SmartSearchField(
                    onBackClick,
                    state.searchedString,
                    listener,
                    onShopNavRowStateChange,
                    state.searchHint,
                    onSearchToggle,
                    onSmartSearch = onShopNavRowSearchEvent
                )
            } else {
                SearchField(
                    onBackClick,
                    state.searchedString,
                    listener,
                    onShopNavRowStateChange,
                    state.searchHint,
                    onShopNavRowSmartSearchEvent
                )
            }
        }
        // All three conditions must hold; for example, while loading the icon hides even when text
        // is present.
        if (state.isSearchActive && !state.isLoading && state.searchedString.text.isNotEmpty()) {
            // The lambda is rebuilt only when the callback instance changes, so the clickable
            // modifier stays stable across recompositions.
            val onClear = remember(onShopNavRowStateChange) {
                { onShopNavRowStateChange(TextFieldValue("")) }
            }
            Icon(
                closeIcon(),
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = onClear)
                    .padding(end = 12.dp)
            )
        }
        // The actions are drawn in every state, after the clear icon when it is shown.
        SearchBarActions(state, onBackClick, hasFocus, onImageClicked)
    }
}
