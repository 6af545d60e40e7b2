/*
 * Renders one subscription dropdown row as a themed label prefixed by its position index.
 */
package ui.modules

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme

class DropdownItemLambda(
    private val index: Int,
    private val theme: SubscriptionSelectorTheme
) {

    @Composable
    fun RowScope.invoke() {
        // When theme.dropdown is null, the label shows only the index and a trailing space, and it
        // is drawn with a null theme.
        LabelText(
            modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1f),
            text = "$index ${theme.dropdown?.text ?: ""}",
            theme = theme.dropdown
        )
    }
}
