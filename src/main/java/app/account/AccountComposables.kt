package app.account

import accountui.LinkClickHandler
import androidx.compose.runtime.Composer
import app.feature.screens.ViewModelCallbackAdapter
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.model.theme.account.AccountTheme
import n6.AppHelpers

/** The account screen's composables in the lowered form their restart lambdas call. */
object AccountComposables {
    /** AppHelpers.AccountScreen, its link callback the view model's (ViewModelCallbackAdapter kind 13). */
    @JvmStatic
    fun AccountScreen(theme: AccountTheme?, showSeparator: Boolean, viewModel: AccountScreenViewModel, onNavigate: ViewModelCallbackAdapter, composer: Composer, changed: Int) =
        AppHelpers.AccountScreen(theme, showSeparator, viewModel, onNavigate as LinkClickHandler, composer, changed)
}
