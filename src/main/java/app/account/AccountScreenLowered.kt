package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.account.actions.AccountActions
import app.account.state.AccountUiState
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.model.theme.account.AccountTheme
import components.ThemedText
import runtime.callComposable

/**
 * Written gap (in no file): the account screen: its themed title, then the header (log in, or the customer's name
 * and log out) over the view model's account state.
 */
fun AccountScreen(theme: AccountTheme, viewModel: AccountScreenViewModel, actions: AccountActions, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        val state by viewModel.accountStateFlow.collectAsState()
        Column {
            ThemedText(Modifier, theme.title?.text.orEmpty(), theme.title)
            app.screens.AccountHeader(Modifier, AccountUiState(state.name, state.showLogout == true), actions, currentComposer, 0)
        }
    }
