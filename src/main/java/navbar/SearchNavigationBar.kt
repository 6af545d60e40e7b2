package navbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.discover.ShopActionHandler
import app.plp.ui.ResetFilterAction
import app.ui.fragments.Router
import app.util.LayoutHelpers
import com.dorravex.model.theme.base.Padding
import runtime.callComposable

/**
 * The shop's search fields, as the search header (NavigationBarSearch) calls them in lowered form: the query with
 * the placeholder; typing goes to onValueChanged, focus changes to onSearchBarClick, and the keyboard's search
 * submits the trimmed text (the smart field through onSearchClicked, the plain one as a search through the router).
 */
object SearchNavigationBar {
    @Suppress("UNUSED_PARAMETER")
    fun smartSearchField(
        router: Router, query: TextFieldValue, onSearchBarClick: ShopActionHandler, onValueChanged: (TextFieldValue) -> Unit,
        placeholder: String, focusRequester: FocusRequester, showKeyboard: Boolean, padding: Padding?, onSearchClicked: ResetFilterAction,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        callComposable(composer, 0) {
            SearchTextField(query, onSearchBarClick, onValueChanged, placeholder, focusRequester, padding, onSearchClicked)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun searchField(
        router: Router, query: TextFieldValue, onSearchBarClick: ShopActionHandler, onValueChanged: (TextFieldValue) -> Unit,
        placeholder: String, showKeyboard: Boolean, composer: Composer, changed: Int,
    ) {
        callComposable(composer, 0) {
            SearchTextField(query, onSearchBarClick, onValueChanged, placeholder, remember { FocusRequester() }, null) {
                router.showSearchFilters(it, true)
            }
        }
    }
}

@Composable
private fun SearchTextField(
    query: TextFieldValue,
    onSearchBarClick: ShopActionHandler,
    onValueChanged: (TextFieldValue) -> Unit,
    placeholder: String,
    focusRequester: FocusRequester,
    padding: Padding?,
    onSearch: (String) -> Unit,
) {
    // The field's own focus as last reported; its first (unfocused) report is not a change.
    val reportedFocus = remember { mutableStateOf(false) }
    // Only while the screen is resumed: a transaction replacing it clears the field's focus too.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    TextField(
        value = query,
        onValueChange = onValueChanged,
        modifier = LayoutHelpers.padding(Modifier, padding).fillMaxWidth().focusRequester(focusRequester).onFocusChanged {
            if (it.isFocused != reportedFocus.value && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                reportedFocus.value = it.isFocused
                onSearchBarClick(it.isFocused)
            }
        },
        placeholder = { Text(placeholder) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            val text = query.text.trim()
            if (text.isNotEmpty()) onSearch(text)
        }),
    )
}
