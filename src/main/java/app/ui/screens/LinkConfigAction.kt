package app.ui.screens

import com.dorravex.model.theme.base.LinkConfig
import pricing.ButtonLinker

/** Action closure that applies a [LinkConfig] through the given [ButtonLinker]. */
class LinkConfigAction(
    private val target: ButtonLinker,
    private val config: LinkConfig
) : () -> Unit {
    /**
     * Applies the link only when invoked, and applies it again on every call.
     */
    override fun invoke() {
        target.applyLinkConfig(config)
    }
}
