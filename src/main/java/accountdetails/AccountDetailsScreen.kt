package accountdetails

import accountdetails.ui.NameFieldItemLambda
import accountdetails.ui.SectionLabelItemLambda
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorravex.android.R
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import pricing.ButtonLinker
import pricing.VennConfig
import productcell.style.ResourceProvider

/**
 * ComposeAccountDetailsFragment's screen: the customer's names (the decompiled label and name field items), e-mail (not editable here) and phone number, a save
 * button (the view model validates and saves) and a reset-password button. The view model is the fragment's own.
 */
@Composable
fun AccountDetailsScreen(vennConfig: VennConfig, formatter: ButtonLinker, tracker: ResourceProvider) {
    val viewModel: AccountDetailsViewModel = viewModel()
    val lifecycleOwner = LocalLifecycleOwner.current
    var state by remember { mutableStateOf(viewModel.formState.value) }
    DisposableEffect(viewModel, lifecycleOwner) {
        val observer = Observer<AccountDetailsState> { state = it }
        viewModel.formState.observe(lifecycleOwner, observer)
        onDispose { viewModel.formState.removeObserver(observer) }
    }
    val form = state ?: return
    val fragment = LocalView.current.findFragment<ComposeAccountDetailsFragment>()
    LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // The name fields as the decompiled lazy content draws them: a label (SectionLabelItemLambda), then the
        // field (NameFieldItemLambda: 1 first name, 0 last name). The config has no account details theme.
        item { SectionLabelItemLambda(fragment.navigator, null, 3).invoke(this, currentComposer, 0) }
        item { NameFieldItemLambda(form, null, viewModel, 1).invoke(this, currentComposer, 0) }
        item { SectionLabelItemLambda(fragment.navigator, null, 4).invoke(this, currentComposer, 0) }
        item { NameFieldItemLambda(form, null, viewModel, 0).invoke(this, currentComposer, 0) }
        item {
            OutlinedTextField(
                value = form.email,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                label = { Text(stringResource(R.string.account_details_email)) },
            )
        }
        item {
            OutlinedTextField(
                value = form.phoneNumber,
                onValueChange = viewModel::updatePhoneNumber,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.account_details_phone)) },
                isError = AccountDetailsField.PHONE in form.formErrors,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            )
        }
        item {
            Button(
                onClick = { viewModel.validateFields(false) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(stringResource(R.string.account_details_save))
            }
        }
        item {
            TextButton(
                onClick = { viewModel.sendPasswordReset() },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.account_details_reset_password))
            }
        }
    }
}
