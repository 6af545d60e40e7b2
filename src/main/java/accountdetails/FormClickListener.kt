/*
 * One click listener class serves the legacy account details form, with the constructor's kind
 * choosing back navigation, a validated save or a password reset. Saving reads the bound fields,
 * copies names and phone into the view model, marks each invalid input and stores a valid email
 * and phone in preferences. The view model's validateFields runs only when every check passes.
 */
package accountdetails

import android.view.View
import androidx.fragment.app.Q
import app.prefs.putStringPref
import com.dorravex.android.R
import app.compose.util.textValue
import app.ui4.isValidEmail

// kind 0: navigate back, 1: validate and save the form, otherwise: secondary button action
class FormClickListener(private val fragment: AccountDetailsFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.requireActivity().supportFragmentManager.Q()
            }
            1 -> {
                val binding = fragment.binding
                // Clears errors left from an earlier attempt so only the current problems are
                // shown.
                binding.firstNameInputLayout.error = null
                binding.lastNameInputLayout.error = null
                binding.emailAddressInputLayout.error = null
                val firstName = binding.firstNameEditText.textValue()
                val lastName = binding.lastNameEditText.textValue()
                val email = binding.emailAddressEditText.textValue()
                val phoneNumber = binding.phoneNumberView.getPhoneNumber()

                // Names and phone reach the view model before validation, even when the form is
                // rejected; email is not sent this way.
                fragment.viewModel.updateFirstName(firstName)
                fragment.viewModel.updateLastName(lastName)
                fragment.viewModel.updatePhoneNumber(phoneNumber)

                var isValid = true
                // Every empty field is checked and marked, so one click can flag all three at
                // once.
                arrayOf(binding.firstNameInputLayout, binding.lastNameInputLayout, binding.emailAddressInputLayout).forEach {
                    if (it.editText?.textValue().isNullOrEmpty()) {
                        it.error = fragment.getString(R.string.base_error_empty_value)
                        isValid = false
                    }
                }

                // An invalid email replaces the empty-value error on that field, and a valid email
                // is stored even when other fields fail.
                if (!isValidEmail(email)) {
                    binding.emailAddressInputLayout.error = fragment.getString(R.string.base_error_invalid_email)
                    isValid = false
                } else {
                    fragment.vennSharedPreferences.preferences.putStringPref("email", email)
                }

                if (binding.phoneNumberView.validate()) {
                    // The phone is stored as entered, before the view model formats it.
                    fragment.vennSharedPreferences.preferences.putStringPref("phone", phoneNumber)
                } else {
                    isValid = false
                }

                // Loading starts before validateFields so the button shows progress for the whole
                // request.
                if (isValid) {
                    binding.saveButton.setIsLoadingSafely(true)
                    fragment.viewModel.validateFields(false)
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here; the fragment uses 2.
                fragment.viewModel.sendPasswordReset()
            }
        }
    }
}
