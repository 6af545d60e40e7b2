/*
 * Checks that invoking a NavigationLinkClick built from a navigation bar option passes that
 * option's LinkConfig to the linker's applyLinkConfig, using a recording fake that ignores every
 * other linker call.
 */
package app.navbar

import android.content.Context
import app.bridge.ListItem
import com.dorravex.model.api.FeaturedContent
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import org.junit.Assert.assertEquals
import org.junit.Test
import pricing.ButtonLinker

/** A navigation bar option's tap hands the option's link to the link handler (every variant alike). */
class NavigationLinkClickTest {

    @Test
    fun tappedOptionAppliesItsLink() {
        val linker = RecordingLinker()
        val link = LinkConfig(LinkConfigType.Bookmarks)
        // The third constructor argument differs between the two clicks (1, then 0), but the
        // assertion ignores it, so the recorded link must not depend on that number.
        NavigationLinkClick(linker, NavigationBarOptionsItem(link = link), 1).invoke()
        NavigationLinkClick(linker, NavigationBarOptionsItem(link = LinkConfig(LinkConfigType.Url, url = "https://shop.test/a")), 0).invoke()
        // List equality compares entries in order, so the first click's link must be recorded
        // first. The second expected entry is a new LinkConfig instance, so this passes only if
        // LinkConfig compares by value.
        assertEquals(listOf(link, LinkConfig(LinkConfigType.Url, url = "https://shop.test/a")), linker.applied)
    }
}

/** A link handler that records the links handed to applyLinkConfig (shared with compose.TopBarOptionTest). */
internal class RecordingLinker : ButtonLinker {
    val applied = mutableListOf<LinkConfig>()
    override fun handleLink(config: LinkConfig, item: ListItem?) = Unit
    /**
     * Only this override keeps anything; the others return Unit, so any other route through the
     * linker leaves applied unchanged.
     */
    override fun applyLinkConfig(config: LinkConfig) { applied += config }
    override fun openLink(link: LinkConfig) = Unit
    override fun open(link: LinkConfig) = Unit
    override fun onLinkTapped(context: Context, url: String, title: String) = Unit
    override fun navigateToLogin() = Unit
    override fun openFeaturedContent(featuredContent: FeaturedContent) = Unit
    override fun onSocialMediaButtonClicked(position: Int, context: Context) = Unit
}
