package linkactions

import com.dorravex.model.theme.base.LinkConfig
import pricing.ButtonLinker

/** A button's link handled by the screen's button linker. */
object LinkActions {
    fun handle(buttonLinker: ButtonLinker, link: LinkConfig) = buttonLinker.open(link)
}
