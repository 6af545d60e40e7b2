package app.telemetry

import com.dorravex.model.theme.base.LinkableButton
import pricing.ButtonLinker

/**
 * A linked button's click (DispatchLambda's kind 13 on its own): the screen's own callback when it
 * gives one, else the button's link through the linker.
 */
class LinkButtonAction(
    private val callback: (() -> Unit)?,
    private val linker: ButtonLinker,
    private val button: LinkableButton,
) : () -> Unit {
    override fun invoke() {
        if (callback != null) {
            callback()
        } else {
            val navConfig = button.link
            linker.applyLinkConfig(navConfig ?: return)
        }
    }
}
