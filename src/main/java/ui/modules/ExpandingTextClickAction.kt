/*
 * Handles a tap on an expanding text view by opening a web link, following the view's link, or
 * toggling the view's expanded state.
 */
package ui.modules

import androidx.compose.runtime.MutableState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.vlayout.DescriptionType
import com.dorravex.model.vlayout.VExpandingTextView

// switchCase picks between two variants that behave alike.
class ExpandingTextClickAction(
    private val textView: VExpandingTextView,
    private val onLinkClick: (LinkConfig?) -> Unit,
    private val productState: ProductState?,
    private val expanded: MutableState<Boolean>,
    switchCase: Int
) : () -> Unit {

    override fun invoke() {
        // Branches are tried in order, so a direct webUrl wins over a metafield URL, and either
        // one wins over the view's own link or the toggle.
        when {
            textView.webUrl != null -> {
                onLinkClick(LinkConfig(type = LinkConfigType.NativeWebPage, webUrl = textView.webUrl))
            }
            !textView.metafieldKey.isNullOrEmpty() && textView.metafieldType == DescriptionType.URL -> {
                val url = productState?.getValueByMetaFieldKey(textView.metafieldKey!!)
                // If productState is null or has no value for the key, the tap does nothing at
                // all: no link is opened and the expanded state is left unchanged.
                url?.let { onLinkClick(LinkConfig(type = LinkConfigType.NativeWebPage, webUrl = it)) }
            }
            // Nothing to open: toggle the expanded state instead.
            textView.link == null -> {
                expanded.value = !expanded.value
            }
            else -> {
                onLinkClick(textView.link)
            }
        }
    }
}
