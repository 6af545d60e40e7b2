package forgotPassword

import com.dorravex.android.feature.login.forgotPassword.ForgotPasswordViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** The forgot-password view model's one-shot events, under the name its emitters give them. */
internal val ForgotPasswordViewModel._events: MutableSharedFlow<Any> get() = events
