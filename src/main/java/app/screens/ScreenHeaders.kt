package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.actions.AccountActions
import app.account.actions.AccountSettingsActions
import app.account.state.AccountUiState
import app.config.WishlistProvider
import com.dorravex.android.R
import com.dorravex.model.theme.wishlist.WishlistTheme
import runtime.callComposable

/** Written gap (in no file): the wishlist's top bar: a back button and the wishlist's title with its count. */
@Suppress("UNUSED_PARAMETER")
fun WishlistHeader(theme: WishlistTheme, provider: WishlistProvider, onBack: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            Text("${stringResource(R.string.dorsator_wishlist_tab_title)} (${provider.wishlistCount()})")
        }
    }

/** Written gap (in no file): the account header: the customer's name and log out when signed in, else log in. */
fun AccountHeader(modifier: Modifier, state: AccountUiState, actions: AccountActions, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        Column(modifier.padding(16.dp)) {
            if (state.isLoggedIn) {
                Text(state.customerName.orEmpty())
                Text(stringResource(R.string.account_logout), Modifier.clickable { actions.onLogout() })
            } else {
                Text(stringResource(R.string.login_log_in), Modifier.clickable { actions.onLogin() })
            }
        }
    }

/** Written gap (in no file): the account's settings row; a tap opens the settings. */
@Suppress("UNUSED_PARAMETER")
fun AccountSettings(modifier: Modifier, state: AccountUiState, actions: AccountSettingsActions, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        Text(stringResource(R.string.settings), modifier.fillMaxWidth().clickable { actions.onSettingsClicked() }.padding(16.dp))
    }
