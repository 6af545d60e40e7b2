/*
 * Provides two content blocks for the address list, the navigation bar title and a list separator,
 * chosen by variant and both styled from a nullable AddressListTheme. Each block follows Compose's
 * skip rule and draws only when inputs changed or skipping is not allowed.
 */
package addresslist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.config.AddressListTheme
import views.ListSeparatorView

// variant 0: top bar title, otherwise: separator item
class AddressListTopBarContent2(
    private val theme: AddressListTheme?,
    private val variant: Int
) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, i: Int) {
        when (variant) {
            0 -> {
                if ((i and 81) != 16 || !composer.skipping) {
                    val modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
                    // A missing navigation bar or title gives empty text, while the possibly null
                    // title style still goes to LabelText.
                    val text = theme?.navigationBar?.title?.text ?: ""
                    LabelText(
                        modifier, null, 2, 1, text, theme?.navigationBar?.title, null, null,
                        null, null, 0, null, false, null,
                        composer, 265606, 0, 16322
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((i and 81) != 16 || !composer.skipping) {
                    ListSeparatorView.Separator(null, theme?.separator, composer, 64, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
