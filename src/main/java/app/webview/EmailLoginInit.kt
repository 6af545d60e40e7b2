package app.webview

import app.customer.AccountSessionManager
import com.dorravex.model.api.login.EmailLoginResponse

/** The web view's e-mail login start (customer-account/init), as the web view's StateCollector reads it. */
suspend fun AccountSessionManager.fetchState(): Result<EmailLoginResponse?> = runCatching { initAccountLogin() }
