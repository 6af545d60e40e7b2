package accountsection

import accountdetails.AccountDetailsState
import accountdetails.ui.NameFieldItemLambda
import accountdetails.ui.SectionLabelItemLambda
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.core2.StoreLocationManager
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.model.theme.account.AccountDetailsTheme
import phoneinput.PhoneNumberInput
import runtime.callComposable

/**
 * The account details form (lowered form, as AccountDetailsScreenLambda calls it): the personal details title,
 * the first and last name fields with their labels, the e-mail (not editable) and the phone number input,
 * each label upper-cased in the store's locale ([actions]).
 */
fun AccountDetailsSection(
    viewModel: AccountDetailsViewModel,
    actions: StoreLocationManager,
    state: AccountDetailsState,
    theme: AccountDetailsTheme,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    LazyColumn {
        item { SectionLabelItemLambda(actions, theme, 2).invoke(this, currentComposer, 0) }
        item { SectionLabelItemLambda(actions, theme, 3).invoke(this, currentComposer, 0) }
        item { NameFieldItemLambda(state, theme, viewModel, 1).invoke(this, currentComposer, 0) }
        item { SectionLabelItemLambda(actions, theme, 4).invoke(this, currentComposer, 0) }
        item { NameFieldItemLambda(state, theme, viewModel, 0).invoke(this, currentComposer, 0) }
        item { SectionLabelItemLambda(actions, theme, 1).invoke(this, currentComposer, 0) }
        item { Text(state.email) }
        item { SectionLabelItemLambda(actions, theme, 0).invoke(this, currentComposer, 0) }
        item { PhoneNumberInput(viewModel, actions, state, theme, currentComposer, 0) }
    }
}
