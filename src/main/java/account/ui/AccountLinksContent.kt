package account.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.profile.ProfileLink

/** The sections' titles and rows, in the column around them; a tapped row goes to [onLink]. */
@Composable
fun ProfileLinkSections(sections: List<ProfileLink>, onLink: (LinkConfig) -> Unit) {
    sections.forEach { section ->
        Text(text = section.title ?: "", modifier = Modifier.padding(vertical = 8.dp))
        section.links.forEach { link ->
            Text(
                text = link.title ?: link.label ?: link.type.name,
                modifier = Modifier.fillMaxWidth().clickable { onLink(link) }.padding(vertical = 12.dp)
            )
        }
    }
}

/** The help rows (link and its click), in the column around them. */
@Composable
fun HelpLinkRows(help: List<Pair<LinkConfig, () -> Unit>>) {
    help.forEach { (link, onClick) ->
        Text(
            text = link.title ?: link.label ?: link.type.name,
            modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 12.dp)
        )
    }
}

/** The config's profile links, or when it lists none the profile section every store has. */
fun profileSections(infoConfig: InfoConfig): List<ProfileLink> = infoConfig.profileLinks.ifEmpty {
    listOf(
        ProfileLink(
            title = "Profile",
            links = listOf(
                LinkConfig(LinkConfigType.CustomerDetails),
                LinkConfig(LinkConfigType.Addresses),
                LinkConfig(LinkConfigType.CustomerOrders),
                LinkConfig(LinkConfigType.Bookmarks),
            )
        )
    )
}
