package profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.account.AccountTheme
import images.RemoteImage
import label.ThemedText

/**
 * The account screen's header: the theme's header image (hidden from a logged-out visitor when the theme hides it
 * on sign-up) over its title; a tap hands [customer] (null when logged out) to [onHeaderClick].
 */
@Composable
fun AccountHeader(theme: AccountTheme, isLoggedIn: Boolean, customer: Customer?, onHeaderClick: (Any?) -> Unit) {
    val header = theme.header ?: return
    Column(Modifier.fillMaxWidth().clickable { onHeaderClick(customer) }) {
        if (isLoggedIn || theme.hideImageOnSignup != true) {
            RemoteImage(Modifier.fillMaxWidth(), url = header.image?.url, imageTheme = header.image, contentScale = ContentScale.FillWidth)
        }
        header.title?.let { ThemedText(Modifier.fillMaxWidth(), it.text ?: "", it) }
    }
}
