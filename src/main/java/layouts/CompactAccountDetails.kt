/*
 * Shows the account details screen in a full-size lazy column. It remembers one phone number view
 * across recompositions, wired to the view model's phone update. It then builds the lazy content
 * from the state, theme and that view, and lets the content add its items through a wrapped list
 * scope.
 */
package layouts

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import accountdetails.AccountDetailsState
import accountdetails.ui.AccountDetailsLazyContent
import app.core2.StoreLocationManager
import app.lists.LazyColumnScope
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import com.dorravex.model.theme.account.AccountDetailsTheme

/** The account details in their compact layout (AccountDetailsLazyContent's provider-first form) in a lazy column. */
@Composable
fun CompactAccountDetails(viewModel: AccountDetailsViewModel, localeUtil: StoreLocationManager, state: AccountDetailsState, theme: AccountDetailsTheme?) {
    val context = LocalContext.current
    val phoneNumberView = remember {
        // Phone editing is allowed when there is no theme or the theme sets no value.
        PhoneNumberView(context, null, viewModel::updatePhoneNumber, theme?.canEditPhoneNumber ?: true)
    }
    val content = AccountDetailsLazyContent(localeUtil, theme ?: AccountDetailsTheme(), state, viewModel, phoneNumberView)
    LazyColumn(Modifier.fillMaxSize()) { content(LazyColumnScope(this)) }
}
