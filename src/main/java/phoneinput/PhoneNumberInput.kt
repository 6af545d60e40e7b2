package phoneinput

import accountdetails.AccountDetailsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.core2.StoreLocationManager
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import com.dorravex.model.theme.account.AccountDetailsTheme
import runtime.callComposable

/**
 * The account details screen's phone number input (lowered form, as AccountDetailsScreenLambda calls it): the
 * phone number view with its country picker, which reports each edit to the view model; the picker is
 * clickable unless the theme forbids changing the number. The view shows the form's number when it is made.
 */
fun PhoneNumberInput(
    viewModel: AccountDetailsViewModel,
    actions: StoreLocationManager,
    state: AccountDetailsState,
    theme: AccountDetailsTheme,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    AndroidView(
        factory = { context ->
            PhoneNumberView(context, null, viewModel::updatePhoneNumber, theme.canEditPhoneNumber ?: true)
                .also { if (state.phoneNumber.isNotEmpty()) it.setupPhoneNumber(state.phoneNumber) }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}
