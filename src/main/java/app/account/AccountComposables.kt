package app.account

import account.ui.AccountLinksContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feature.screens.ViewModelCallbackAdapter
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.model.theme.account.AccountTheme
import common.parseColorOrDefault
import androidx.compose.ui.graphics.Color
import runtime.callComposable

/** The account screen's composables in the lowered form their restart lambdas call. */
object AccountComposables {
    /**
     * The account screen: the theme's list separator on top when [showSeparator] and the theme has one, then
     * the store's profile links (its config's sections); a tapped link goes to [onNavigate].
     */
    @JvmStatic
    fun AccountScreen(theme: AccountTheme?, showSeparator: Boolean, viewModel: AccountScreenViewModel, onNavigate: ViewModelCallbackAdapter, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column(modifier = Modifier.fillMaxWidth()) {
                val separator = theme?.listSeparator
                if (separator != null && showSeparator) {
                    Divider(color = Color(parseColorOrDefault(-16777216, separator.color)), thickness = separator.width.dp)
                }
                AccountLinksContent(viewModel.vennConfig.appConfig()) { onNavigate.invoke(it) }
            }
        }
}
