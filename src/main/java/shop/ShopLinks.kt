package shop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.TextBlock
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.shop.ShopLinkTheme
import pricing.ButtonLinker
import runtime.callComposable

/** The shop's link page, as the lowered modules restart it. */
object ShopLinks {
    /**
     * The links from [startIndex] on, one a line, each its title (or label) in the theme's title style; a tap opens the
     * link through [actionHandler].
     */
    @JvmStatic
    fun invoke(links: List<*>?, theme: ShopLinkTheme?, actionHandler: ButtonLinker?, startIndex: Int, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            Column {
                links.orEmpty().drop(startIndex).filterIsInstance<LinkConfig>().forEach { link ->
                    TextBlock(
                        Modifier.clickable { actionHandler?.openLink(link) },
                        text = link.title ?: link.label ?: "",
                        theme = theme?.title,
                    )
                }
            }
        }
}
