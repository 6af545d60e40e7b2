package accountdetails

import accountdetails.ui.AccountDetailsLazyContent
import androidx.compose.foundation.lazy.LazyListScope
import app.core2.StoreLocationManager
import app.lists.LazyColumnScope
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import com.dorravex.model.theme.account.AccountDetailsTheme

/** The account details form's items (compose5's AccountDetailsContent): AccountDetailsLazyContent's full layout. */
fun LazyListScope.accountDetailsItems(
    localeUtil: StoreLocationManager,
    theme: AccountDetailsTheme?,
    state: AccountDetailsState,
    viewModel: AccountDetailsViewModel,
    phoneNumberView: PhoneNumberView,
) = AccountDetailsLazyContent(theme ?: AccountDetailsTheme(), localeUtil, state, viewModel, phoneNumberView)(LazyColumnScope(this))
