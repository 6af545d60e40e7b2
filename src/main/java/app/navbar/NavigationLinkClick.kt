/*
 * Click handler that passes the item's link to the linker's applyLinkConfig; an item without a
 * link makes the click do nothing.
 */
package app.navbar

import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import kotlin.jvm.functions.Function0

import pricing.ButtonLinker

class NavigationLinkClick(
    val navigator: ButtonLinker,
    val item: NavigationBarOptionsItem,
    val variant: Int
) :
    Function0<Unit> {
    override fun invoke() {
        val link = item.link
        link?.let { navigator.applyLinkConfig(it) }
    }

}
