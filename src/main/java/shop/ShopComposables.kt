package shop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.feature.screens.ViewModelCallbackAdapter
import app.plp.ui.DismissAction
import app.ui.fragments.Router
import navbar.NavigationBarSearch
import pricing.ButtonLinker
import runtime.callComposable
import androidx.compose.runtime.internal.ComposableLambda

/** Shop composables in the compiled form the lowered hubs call. */
object ShopComposables {
    /**
     * A titled list of options: the title row (a tap hands the chosen [value] to [onTitleClicked]), the
     * options that [content] draws in a lazy list under [listState], and a done row that hands [value]
     * to [onDone].
     */
    @JvmStatic
    fun OptionList(
        value: Any?,
        modifier: Modifier,
        onTitleClicked: Function1<Any?, Unit>,
        listState: LazyListState,
        title: String,
        onDone: Function1<Any?, Unit>,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        Column(modifier) {
            Text(title, Modifier.fillMaxWidth().clickable { onTitleClicked(value) }.padding(16.dp))
            LazyColumn(Modifier.weight(1f, fill = false), state = listState) {
                item { content.invoke(currentComposer, 0) }
            }
            Text("Done", Modifier.fillMaxWidth().clickable { onDone(value) }.padding(16.dp))
        }
    }

    /**
     * The shop's search header: the search field over [state] (open while its bar has focus), focus changes
     * to [onSearchBarClick], typed text to [onValueChanged], the keyboard's search to [onSearchClicked].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ShopScreen(
        state: ShopViewState,
        buttonLinker: ButtonLinker,
        router: Router,
        onSearchBarClick: ShopActionHandler,
        onValueChanged: ViewModelCallbackAdapter,
        focusRequester: app.basket.cell.ColorValue,
        onSearchClicked: DismissAction,
        composer: Composer,
        changed: Int,
    ) = NavigationBarSearch.content(state, buttonLinker, router, state.isSearchBarFocused, onSearchBarClick,
        onValueChanged as (TextFieldValue) -> Unit, focusRequester, onSearchClicked, composer, changed)
}
