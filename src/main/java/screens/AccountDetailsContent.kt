package screens

import accountdetails.AccountDetailsState
import androidx.compose.runtime.Composable
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.model.theme.account.AccountDetailsTheme
import config.LocaleUtil

/** The hub's AccountDetailsContent (kind 10, every style but the compact one) is the one in `app.ui.compose5`. */
@Composable
fun AccountDetailsContent(viewModel: AccountDetailsViewModel, localeUtil: LocaleUtil, state: AccountDetailsState, theme: AccountDetailsTheme?) =
    app.ui.compose5.AccountDetailsContent(viewModel, localeUtil, state, theme)
