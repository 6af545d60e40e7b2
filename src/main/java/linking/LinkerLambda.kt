package linking

import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import pricing.ButtonLinker

/** A top bar's back button (ThemedScreenLambda kind 22): opens the back link through the screen's linker. */
class LinkerLambda(private val linker: ButtonLinker, private val kind: Int) : () -> Unit {
    override fun invoke() {
        linker.open(LinkConfig(LinkConfigType.Back))
    }
}
