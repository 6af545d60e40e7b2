package pricing

import android.content.Context
import app.bridge.ListItem
import com.dorravex.model.api.FeaturedContent
import com.dorravex.model.theme.base.LinkConfig

/**
 * Opens what a configured button or link points at (a screen, a url, a chat, a product action).
 */
interface ButtonLinker {
    /** Opens [config]; [item] is the product the link acts on, when there is one. */
    fun handleLink(config: LinkConfig, item: ListItem?)

    fun applyLinkConfig(config: LinkConfig)

    fun openLink(link: LinkConfig)

    fun open(link: LinkConfig)

    fun onLinkTapped(context: Context, url: String, title: String)

    fun navigateToLogin()

    /** Called when the featured image at the top of a product list is tapped. */
    fun openFeaturedContent(featuredContent: FeaturedContent)

    /** [position] counts from 1 along the profile's social media row. */
    fun onSocialMediaButtonClicked(position: Int, context: Context)
}
