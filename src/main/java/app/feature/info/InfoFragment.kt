package app.feature.info

import androidx.compose.runtime.Composer
import pricing.VennConfig
import productcell.style.ResourceProvider

/** The info screen, as its lowered content (ScreenContentLambda kind 22) reads it. */
interface InfoFragment {
    val vennConfig: VennConfig
    val resourceProvider: ResourceProvider

    /** The screen's body inside the store's theme. */
    fun content(composer: Composer)
}

/** The info screen inside the store's theme: the screen's body. */
class InfoContent(private val fragment: InfoFragment) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(config: Any?, composer: Composer, changed: Int) = fragment.content(composer)
}
