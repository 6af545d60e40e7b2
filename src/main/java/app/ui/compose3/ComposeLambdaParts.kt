package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.discover.ShopActionHandler
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.discover.ShopViewState
import app.feature.screens.ViewModelCallbackAdapter
import app.ui.support.TextBlock
import app.ui.utils.AppUtilsKt
import app.util2.AppHelpers
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import io.sentry.config.a_2
import modifiers.themePadding
import pricing.ButtonLinker
import runtime.callComposable
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.RowScope

/*
 * The composables ComposeLambda restarts, under the names it calls them by.
 */

/**
 * The shop's search content: its query (the state's) in a field whose edits go to [onValueChanged] and whose focus
 * changes go to [action]; a search submits the query's text to [action]. Bit 0 of [defaults] leaves [modifier] empty.
 */
@Suppress("UnusedReceiverParameter")
fun AppHelpers.ShopContent(
    modifier: Modifier?, state: ShopViewState, onValueChanged: ViewModelCallbackAdapter, action: ShopActionHandler,
    composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, 0) {
    BasicTextField(
        value = state.searchQuery,
        onValueChange = { value: TextFieldValue -> onValueChanged(value) },
        modifier = (if ((defaults and 1) != 0) Modifier else modifier ?: Modifier).onFocusChanged { action(it.isFocused) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { action(state.searchQuery.text) }),
        decorationBox = { field ->
            if (state.searchQuery.text.isEmpty()) Text(state.searchPlaceholder)
            field()
        },
    )
}

/** A component's [content] in [scope], in the content colour of [colors] for whether [state] holds it enabled. */
@Suppress("UnusedReceiverParameter", "UNCHECKED_CAST")
fun a_2.g(
    scope: RowScope, colors: ButtonColors, state: State<Boolean>, content: Function2<*, *, *>,
    composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, 0) {
    CompositionLocalProvider(LocalContentColor provides colors.contentColor(state.value).value) {
        Row { (content as Function3<RowScope, Composer, Int, Unit>).invoke(scope, currentComposer, 0) }
    }
}

/**
 * A navigation bar option: its title in its label theme inside [padding]; a tap runs [onClick] and opens the option's
 * link through [linker].
 */
@Suppress("UnusedReceiverParameter")
fun AppUtilsKt.NavigationBarItem(
    item: NavigationBarOptionsItem, padding: Padding, linker: ButtonLinker, onClick: Function0<*>,
    composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, 0) {
    TextBlock(
        Modifier.clickable {
            onClick()
            item.link?.let { linker.openLink(it) }
        }.themePadding(padding),
        text = item.title?.text ?: "",
        theme = item.title,
    )
}
