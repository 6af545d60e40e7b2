package app.links

import com.dorravex.model.theme.base.LinkConfig
import pricing.ButtonLinker

/** Opens [config] through the button linker, when there is one. */
fun ButtonLinker.applyLinkConfig(config: LinkConfig?) {
    config?.let { applyLinkConfig(it) }
}
