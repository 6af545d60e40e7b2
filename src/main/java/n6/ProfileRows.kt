package n6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.account.AccountTheme
import runtime.callComposable

/** The account screen's link rows, as the merged AccountScreen calls them. */
object ProfileRows {
    /** Whether two sort values are the same (the sort label's value check). */
    @JvmStatic
    fun sameValue(value: Int, other: Int): Boolean = value == other

    /** One profile link: its image, its text and the detail under it; a tap runs [onClick] while [enabled]. */
    @JvmStatic
    fun ProfileLinkRow(
        theme: AccountTheme?, enabled: Boolean, text: String, imageUrl: String?, subText: String?,
        onClick: () -> Unit, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (!imageUrl.isNullOrEmpty()) {
                images.RemoteImage(modifier = Modifier.size(24.dp).padding(end = 8.dp), url = imageUrl)
            }
            Column {
                Text(text = text)
                if (subText != null) Text(text = subText)
            }
        }
    }
}
