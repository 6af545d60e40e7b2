/*
 * Keeps the view model, store location manager, state and theme it was created with, and when
 * invoked with a composer, passes all four plus that composer to one of two composables. Variant 0
 * draws PhoneNumberInput, and any other variant draws AccountDetailsSection.
 */
package accountdetails.ui

import accountdetails.AccountDetailsState
import accountsection.AccountDetailsSection
import androidx.compose.runtime.Composer
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.model.theme.account.AccountDetailsTheme
import app.core2.StoreLocationManager
import kotlin.jvm.internal.Lambda
import phoneinput.PhoneNumberInput

/* Composable lambda that renders one part of the account details screen, picked by variant */
internal class AccountDetailsScreenLambda(
    private val viewModel: AccountDetailsViewModel,
    private val actions: StoreLocationManager,
    private val state: AccountDetailsState,
    private val theme: AccountDetailsTheme,
    private val changed: Int,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Sets the lowest bit of the stored changed value, so 4 becomes 5 and 5 stays 5. Both
        // branches receive this result as their final argument.
        val flags = changed or 1
        val combined = flags
        when (variant) {
            0 -> PhoneNumberInput(viewModel, actions, state, theme, p0, combined)
            else -> AccountDetailsSection(viewModel, actions, state, theme, p0, combined)
        }
    }
}
