package profileheader

import androidx.compose.runtime.Composer
import app.ui.support.LabelText
import com.dorravex.model.config.Customer
import runtime.callComposable

/**
 * What the account header draws over its image (home.ScreenLambda kind 3, kind 6 here): the signed-in customer's
 * name (the account state's), nothing for a guest.
 */
@Suppress("UNUSED_PARAMETER")
class HeaderOverlay(private val kind: Int, private val customer: Customer?, private val state: account.ui.ViewState) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = callComposable(composer, changed) {
        if (customer != null) LabelText(text = state.name.ifEmpty { customer.formatFullName() }, theme = null)
    }
}
