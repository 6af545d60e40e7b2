package customer

import androidx.compose.runtime.Composer
import app.ui.support.LabelText
import com.dorravex.model.config.Customer
import runtime.callComposable

/** What a video module draws over its video: the signed-in customer's name, nothing for a guest. */
@Suppress("UNUSED_PARAMETER")
class CustomerOverlay(private val customer: Customer?, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = callComposable(composer, changed) {
        if (customer != null) LabelText(text = customer.formatFullName(), theme = null)
    }
}
