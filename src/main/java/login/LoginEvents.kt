package login

import com.dorravex.android.feature.login.LoginViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance

/** The login view model's one-shot events, which the login screen collects. */
val LoginViewModel.events: MutableSharedFlow<Any> get() = _loginEvents

/** The same events under the name the storefront call emitters give them. */
val LoginViewModel.shopifyGraphCallState: MutableSharedFlow<Any> get() = _loginEvents

/** The login form's state, which the emitters update with compare-and-set. */
val LoginViewModel.state: MutableStateFlow<LoginUiState> get() = _screenConfigurationState

/**
 * Completes an e-mail login once the customer's id is stored (handleLoginAttempt, from LoginCustomerIdLambda): fetches
 * the customer record by the e-mail where the store needs one (fetchCustomerIfRequired reads no password).
 */
suspend fun LoginViewModel.attemptLogin(customerId: String, email: String): Boolean = fetchCustomerIfRequired(email, "")

/** The login's storefront call states (the other events, raw call results, are not for the screen's collector). */
internal val LoginViewModel.configFlow: Flow<ShopifyGraphCallState>
    get() = _loginEvents.filterIsInstance()
