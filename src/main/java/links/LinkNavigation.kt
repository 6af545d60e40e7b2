package links

import com.dorravex.model.theme.base.LinkConfig
import pricing.ButtonLinker

/** Opens a link through a screen's button linker, as the lowered link handlers call it (nothing for no link). */
object LinkNavigation {
    @JvmStatic
    fun open(linker: ButtonLinker, config: LinkConfig?) {
        if (config != null) linker.open(config)
    }
}
