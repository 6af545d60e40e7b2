package app.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config.AppThemeProvider
import app.core2.ConfigProvider
import pricing.VennConfig
import runtime.callComposable

/**
 * Written gap (in no file): the rows that [state] holds (a list of [ListItemState]), each drawn by a [ListRenderer];
 * a tapped row's value goes to [onClick].
 */
@Suppress("UNUSED_PARAMETER")
fun ConfigurableList(state: k0.X_2<Any?>, config: ConfigProvider, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        val renderer = ListRenderer()
        Column {
            (state.value as? List<*>).orEmpty().filterIsInstance<ListItemState>().forEach { item ->
                renderer.Content(item, onClick, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

/** Written gap (in no file): the currencies the store sells in, one row each; a tapped code goes to [actions]. */
@Suppress("UNUSED_PARAMETER")
fun ConfiguredListSection(config: VennConfig, themeProvider: AppThemeProvider, actions: ListActions, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        Column {
            config.infoConfig.currencyCodes.forEach { code ->
                Text(code, Modifier.fillMaxWidth().clickable { actions.onItemClicked(code) }.padding(16.dp))
            }
        }
    }
