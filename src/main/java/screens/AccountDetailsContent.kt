package screens

import accountdetails.AccountDetailsState
import androidx.compose.runtime.Composable
import app.core2.StoreLocationManager
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.model.theme.account.AccountDetailsTheme

/** The hub's AccountDetailsContent (kind 10, every style but the compact one) is the one in `app.ui.compose5`. */
@Composable
fun AccountDetailsContent(viewModel: AccountDetailsViewModel, localeUtil: StoreLocationManager, state: AccountDetailsState, theme: AccountDetailsTheme?) =
    app.ui.compose5.AccountDetailsContent(viewModel, localeUtil, state, theme)
