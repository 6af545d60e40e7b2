/*
 * Runs phone number validation and reports the result to the view model. Index 0 accepts an empty
 * number outright and passes true. Any other index always validates and passes false.
 */
package accountdetails.ui

import com.google.android.material.textfield.TextInputLayout
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import kotlin.Unit
import kotlin.jvm.functions.Function0

class PhoneNumberValidator(
    private val view: PhoneNumberView,
    private val viewModel: AccountDetailsViewModel,
    private val switchIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        when (switchIndex) {
            0 -> {
                // An empty number clears the error instead of being validated
                if (view.getPhoneNumber() == "") {
                    view.binding.phoneLayout.error = null
                    viewModel.validateFields(true)
                } else {
                    // A failed validate() ends here without any call to the view model.
                    if (view.validate()) {
                        viewModel.validateFields(true)
                    }
                }
            }

            else -> {
                // Empty input gets no special case in this branch, so it goes through validate()
                // like any other number.
                if (view.validate()) {
                    viewModel.validateFields(false)
                }
            }
        }
    }
}
