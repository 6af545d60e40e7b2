package ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui.support.LabelText
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import runtime.callComposable

/** A quantity menu item's label (home.ScreenLambda kind 1): the number, in the selector's text style. */
class QuantityLabel(private val quantity: Int, private val theme: SubscriptionSelectorTheme?) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = callComposable(composer, changed) {
        LabelText(text = quantity.toString(), theme = theme?.quantityDropdown)
    }
}
