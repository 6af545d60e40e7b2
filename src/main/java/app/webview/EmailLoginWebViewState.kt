/*
 * Email login screen state: loading flag, initial login data, login outcome.
 */
package app.webview

import com.dorravex.model.api.login.EmailLoginData

data class EmailLoginWebViewState(
    val isLoading: Boolean,
    val initData: EmailLoginData?,
    val isLoginSuccess: Boolean?
)
