/*
 * Maps an integer key to one login-screen action run against a LoginFragment, so one class can
 * back many callbacks. Keys 0 to 16 call the fragment's internalNavigator or its loginViewModel
 * with fixed arguments. Keys 17 to 21 read values from the fragment's arguments; 18 to 21 throw
 * IllegalArgumentException when their value is absent. Any other key returns the fragment itself.
 * The return type is Any? because the argument keys return the value they read, while the rest
 * return whatever the called method returns.
 */
package login

import app.navigation3.NavigationUtils
import app.navigation3.showNotifications
import app.ui.fragments.RouterType
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.LoginPreference
import forgotPassword.ForgotPasswordFragment

/**
 * Several keys run identical code: 1, 4, 8 and 12 call onSecondaryAction(null); 2 and 5 submit
 * with Cardano; 6, 11 and 15 dismiss; 7 and 16 share the redirect-then-route step.
 */
class LoginScreenAction(
    private val key: Int,
    private val fragment: LoginFragment
) {
    operator fun invoke(): Any? {
        return when (key) {
            0 -> {
                NavigationUtils.showHome(fragment.internalNavigator)
            }
            1 -> {
                fragment.loginViewModel.onSecondaryAction(null)
            }
            2 -> {
                fragment.loginViewModel.onSubmit(VennStyles.Cardano, null)
            }
            3 -> {
                fragment.internalNavigator.navigate(ForgotPasswordFragment(), "forgot_password", true)
            }
            4 -> {
                fragment.loginViewModel.onSecondaryAction(null)
            }
            5 -> {
                fragment.loginViewModel.onSubmit(VennStyles.Cardano, null)
            }
            6 -> {
                fragment.loginViewModel.onDismiss()
            }
            7 -> {
                // Only an exact match on "notifications" opens notifications first; the router
                // step below runs in either case.
                if (fragment.vennConfig.config().loginRedirect == "notifications") {
                    showNotifications(fragment.internalNavigator)
                }
                // The first router type goes back, the second dismisses.
                when (fragment.routerType.ordinal) {
                    0 -> fragment.internalNavigator.back()
                    1 -> fragment.internalNavigator.dismiss()
                }
                // The inner when has no else branch, so it cannot serve as the block's value; Unit
                // is returned explicitly instead, and an ordinal above 1 neither goes back nor
                // dismisses.
                Unit
            }
            8 -> {
                fragment.loginViewModel.onSecondaryAction(null)
            }
            9 -> {
                fragment.loginViewModel.onSubmit(VennStyles.Hypatia, null)
            }
            10 -> {
                with(fragment.loginViewModel) {
                    // The field list is read once from the current state, so every lookup below
                    // sees the same snapshot.
                    val field = uiState.state.value.fields
                    // Each lookup takes the first field of that InputType, or null if there is
                    // none; the label each value gets below follows its InputType.
                    val selectedImageUri = field.find { it.type == InputType.BUS_NAME }
                    val password = field.find { it.type == InputType.BUS_ADDRESS_1 }
                    val currentNumber = field.find { it.type == InputType.BUS_ADDRESS_2 }
                    val business_address_1 = field.find { it.type == InputType.BUS_CITY }
                    val business_address_2 = field.find { it.type == InputType.BUS_COUNTRY }
                    val business_city = field.find { it.type == InputType.BUS_POST_CODE }
                    val business_country = field.find { it.type == InputType.BUS_PHONE_NUMBER }
                    val business_post_code = field.find { it.type == InputType.BUS_WEBSITE }
                    val business_phone_number = field.find { it.type == InputType.BUS_STATUS }
                    val business_website = field.find { it.type == InputType.PHONE_NUMBER }
                    // Each line ends with a newline, and a missing field prints as the text null
                    // after its label; for example, with no BUS_WEBSITE field the line reads
                    // "Website: null".
                    val newValue = buildString {
                        appendLine("Business Name: ${selectedImageUri?.value}")
                        appendLine("Address Line One: ${password?.value}")
                        appendLine("Address Line Two: ${currentNumber?.value}")
                        appendLine("City: ${business_address_1?.value}")
                        appendLine("Country: ${business_address_2?.value}")
                        appendLine("Post Code: ${business_city?.value}")
                        appendLine("Business Phone Number: ${business_country?.value}")
                        appendLine("Mobile Number: ${business_website?.value}")
                        appendLine("Website: ${business_post_code?.value}")
                        appendLine("Company Status: ${business_phone_number?.value}")
                    }
                    // The assembled text goes to onSubmit with the Hypatia style, whereas the
                    // other submit keys pass null.
                    onSubmit(
                        VennStyles.Hypatia,
                        newValue
                    )
                }
            }
            11 -> {
                fragment.loginViewModel.onDismiss()
            }
            12 -> {
                fragment.loginViewModel.onSecondaryAction(null)
            }
            13 -> {
                fragment.loginViewModel.onSubmit(VennStyles.Euler, null)
            }
            14 -> {
                // Unlike keys 7 and 16, this goes back whatever the router type is.
                fragment.internalNavigator.back()
            }
            15 -> {
                fragment.loginViewModel.onDismiss()
            }
            16 -> {
                if (fragment.vennConfig.config().loginRedirect == "notifications") {
                    showNotifications(fragment.internalNavigator)
                }
                // The first router type goes back, the second dismisses.
                when (fragment.routerType.ordinal) {
                    0 -> fragment.internalNavigator.back()
                    1 -> fragment.internalNavigator.dismiss()
                }
                Unit
            }
            17 -> {
                // Returns null instead of throwing when the tab bar id is absent or is not an Int.
                fragment.arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
            }
            18 -> {
                // The as? cast makes a value of the wrong type fail in the same way as a missing
                // one, and the exception message names the key.
                fragment.arguments?.get("BUNDLE_LOGIN_SCREEN_TYPE") as? String
                    ?: throw IllegalArgumentException("BUNDLE_LOGIN_SCREEN_TYPE")
            }
            19 -> {
                fragment.arguments?.get("BUNDLE_LOGIN_PREFERENCE") as? LoginPreference
                    ?: throw IllegalArgumentException("BUNDLE_LOGIN_PREFERENCE")
            }
            20 -> {
                fragment.arguments?.get("router_type") as? RouterType
                    ?: throw IllegalArgumentException("router_type")
            }
            21 -> {
                fragment.arguments?.get("BUNDLE_TOOLBAR_TYPE") as? String
                    ?: throw IllegalArgumentException("BUNDLE_TOOLBAR_TYPE")
            }
            else -> fragment
        }
    }
}
