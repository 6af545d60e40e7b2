package home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import app.ui.model.SectionModel
import app.ui.separator.ListSeparatorView
import app.util.AppHelpers
import com.dorravex.model.theme.base.ListSeparatorTheme
import n6.ModifierUtils
import pricing.VennConfig
import runtime.callComposable

/** ChatOrRegularButton with lowered buttons, as its restart lambda calls it. */
fun ChatOrRegularButton(
    isChat: Boolean,
    regularButton: Function2<Composer, Int, Unit>,
    chatButton: Function2<Composer, Int, Unit>,
    composer: Composer,
    `$changed`: Int,
) = callComposable(composer, `$changed`) {
    ChatOrRegularButton(isChat, { regularButton(currentComposer, 0) }, { chatButton(currentComposer, 0) })
}

/** A product's "Add" button: runs [onAdd] while [enabled]. */
fun AppHelpers.ProductAddButton(modifier: Modifier, enabled: Boolean, onAdd: AddToBasketAction, composer: Composer, `$changed`: Int) =
    callComposable(composer, `$changed`) { Button(onAdd, modifier, enabled) { Text("Add") } }

/** The list separator in [style] inside [spacing]; nothing while not [visible]. */
fun ListSeparatorView.Separator(visible: Boolean, style: ListSeparatorTheme, spacing: PaddingValues, composer: Composer, `$changed`: Int) {
    if (visible) Separator(Modifier.padding(spacing), style, composer, `$changed`, 0)
}

/** A home section: its title (while [showTitle]) over its content. */
fun ModifierUtils.ThemedContent(config: VennConfig, showTitle: Boolean, section: SectionModel, composer: Composer, `$changed`: Int) =
    callComposable(composer, `$changed`) {
        Column {
            if (showTitle) Text(section.title)
            section.content(currentComposer, 0)
        }
    }
