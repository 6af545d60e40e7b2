package accountdetails

import accountdetails.ui.NameFieldItemLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dorravex.android.R
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import com.dorravex.model.theme.account.AccountDetailsTheme
import config.LocaleUtil

/**
 * The account details form's items (the hub's AccountDetailsContent): the first and last name fields, the e-mail
 * (not editable), the phone number view, the save button (the view model validates and saves) and the
 * reset-password button.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.accountDetailsItems(
    localeUtil: LocaleUtil,
    theme: AccountDetailsTheme?,
    state: AccountDetailsState,
    viewModel: AccountDetailsViewModel,
    phoneNumberView: PhoneNumberView,
) {
    item { NameFieldItemLambda(state, theme, viewModel, 1).invoke(this, currentComposer, 0) }
    item { NameFieldItemLambda(state, theme, viewModel, 0).invoke(this, currentComposer, 0) }
    item {
        OutlinedTextField(
            value = state.email,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            label = { Text(stringResource(R.string.account_details_email)) },
        )
    }
    item { AndroidView(factory = { phoneNumberView }, modifier = Modifier.fillMaxWidth()) }
    item {
        Button(onClick = { viewModel.validateFields(false) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.account_details_save))
        }
    }
    item {
        TextButton(onClick = { viewModel.sendPasswordReset() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.account_details_reset_password))
        }
    }
}
