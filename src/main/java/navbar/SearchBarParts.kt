package navbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.discover.ShopViewState
import app.feature.screens.ViewModelCallbackAdapter
import app.navbar.ImageComposables
import app.plp.ui.DismissAction
import app.ui.fragments.Router

/** The smart search's callback: the query's text as typed. */
typealias ActionHandler = app.plp.ui.ResetFilterAction

/** The shop's search query as the search bar's source form reads it. */
internal val ShopViewState.searchedString: TextFieldValue get() = searchQuery

/** The search field's placeholder as the search bar's source form reads it. */
internal val ShopViewState.searchHint: String get() = searchPlaceholder

/** Whether the search is active (the search bar has focus), as the search bar's source form reads it. */
internal val ShopViewState.isSearchActive: Boolean get() = isSearchBarFocused

/** A click whose callback's result is unused (the search bar's remembered clear callback). */
internal fun Modifier.clickable(onClick: () -> Any?): Modifier = clickable(onClick = { onClick(); Unit })

/**
 * The search bar's icon: the image at [url], else the bundled [defaultIconRes] in [colorFilter]; nothing when
 * [showImage] is off.
 */
@Composable
@Suppress("UnusedReceiverParameter")
internal fun ImageComposables.ThemedImageLabel(modifier: Modifier, url: String?, defaultIconRes: Int, showImage: Boolean, colorFilter: ColorFilter?) {
    if (!showImage) return
    if (url != null) {
        app.navbar.ThemedImageLabel(modifier, url = url, theme = null, contentScale = null)
    } else {
        Image(painterResource(defaultIconRes), contentDescription = null, modifier = modifier, colorFilter = colorFilter)
    }
}

/**
 * The smart search field: [query] with [placeholder]; each edit goes to [onValueChanged] and its text to
 * [onSmartSearch], and the keyboard's search submits the trimmed text to [onSearch].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun SmartSearchField(
    router: Router, query: TextFieldValue, onSearch: DismissAction, onValueChanged: ViewModelCallbackAdapter,
    placeholder: String, focusRequester: FocusRequester, onSmartSearch: ActionHandler,
) = SearchBarField(query, placeholder, focusRequester, { onValueChanged(it); onSmartSearch(it.text) }, onSearch)

/**
 * The plain search field: [query] with [placeholder]; edits go to [onValueChanged], the keyboard's search submits the
 * trimmed text to [onSearch]; with [showKeyboard] the field takes focus when shown.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun SearchField(
    router: Router, query: TextFieldValue, onSearch: DismissAction, onValueChanged: ViewModelCallbackAdapter,
    placeholder: String, showKeyboard: Boolean,
) {
    val focusRequester = remember { FocusRequester() }
    SearchBarField(query, placeholder, focusRequester, { onValueChanged(it) }, onSearch)
    if (showKeyboard) LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
}

@Composable
private fun SearchBarField(
    query: TextFieldValue, placeholder: String, focusRequester: FocusRequester, onValueChanged: (TextFieldValue) -> Unit,
    onSearch: (String) -> Unit,
) = TextField(
    value = query,
    onValueChange = onValueChanged,
    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
    placeholder = { Text(placeholder) },
    singleLine = true,
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    keyboardActions = KeyboardActions(onSearch = {
        val text = query.text.trim()
        if (text.isNotEmpty()) onSearch(text)
    }),
)
