package ui.modules

import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.VTextBox

// switchCase picks between two variants that behave alike.
class LinkClickAction2(
    private val onLinkClick: (LinkConfig?) -> Unit,
    private val textBox: VTextBox,
    switchCase: Int
) : () -> Unit {

    /**
     * switchCase is not stored. The link is forwarded even when null.
     */
    override fun invoke() {
        onLinkClick(textBox.link)
    }
}
