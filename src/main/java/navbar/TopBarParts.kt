package navbar

import android.support.v4.media.session.BackgroundModifiers
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.TextFieldValue
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.navbar.ImageComposables
import app.plp.ui.ResetFilterAction
import app.ui.fragments.Router
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.Padding
import androidx.compose.ui.focus.FocusRequester

/** The row scope's weight with the modifier first (RowScope.weight in the lowered top bar contents). */
internal fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
    layout.RowScopeInstance.weight(modifier, weight, fill)

/** The background in the theme's colour inside the border style's outline (b_2.p). */
internal fun BackgroundModifiers.borderedBackground(modifier: Modifier, color: String?, border: BorderStyle?): Modifier =
    b_2.p(modifier, color, border)

/** The shop's search query, as the top bar contents read it. */
internal val ShopViewState.query: TextFieldValue get() = searchQuery

/** The search field's placeholder, as the top bar contents read it. */
internal val ShopViewState.searchOptions: String get() = searchPlaceholder

/** The smart search field with a value-change callback of the merged lambda form (its result is unused). */
internal fun SearchNavigationBar.smartSearchField(
    router: Router, query: TextFieldValue, onSearchBarClick: ShopActionHandler, onValueChanged: Function1<Any?, Any?>,
    placeholder: String, focusRequester: FocusRequester, showKeyboard: Boolean, padding: Padding?, onSearchClicked: ResetFilterAction,
    composer: Composer, changed: Int, defaults: Int,
) = smartSearchField(router, query, onSearchBarClick, { onValueChanged(it) }, placeholder, focusRequester, showKeyboard, padding,
    onSearchClicked, composer, changed, defaults)

/** The remote icon for a url that the theme may leave unset: none is drawn without one. */
internal fun ImageComposables.remoteIcon(
    modifier: Modifier?, imageUrl: String?, theme: ImageTheme?, enabled: Boolean, sizeSpec: ContentScale?,
    crossfade: Boolean, colorFilter: ColorFilter?, overrideSize: Int?, composer: Composer, changed: Int, defaults: Int
) {
    if (imageUrl != null) remoteIcon(modifier, imageUrl, theme, enabled, sizeSpec, crossfade, colorFilter, overrideSize, composer, changed, defaults)
}

/** Whether the search is active, so that its query may be cleared (the search bar has focus). */
internal val ShopViewState.clearEnabled: Boolean get() = isSearchBarFocused

/** The clear icon stays hidden while the shop is loading. */
internal val ShopViewState.clearHidden: Boolean get() = isLoading

/** The tint of the bundled search icon: black, packed as the lowered icon calls take it. */
internal val graphics.Colors.tint: Long get() = androidx.compose.ui.graphics.Color.Black.value.toLong()

/** The plain search field with a value-change callback of the merged lambda form (its result is unused). */
internal fun SearchNavigationBar.searchField(
    router: Router, query: TextFieldValue, onSearchBarClick: ShopActionHandler, onValueChanged: Function1<Any?, Any?>,
    placeholder: String, showKeyboard: Boolean, composer: Composer, changed: Int,
) = searchField(router, query, onSearchBarClick, { onValueChanged(it) }, placeholder, showKeyboard, composer, changed)
