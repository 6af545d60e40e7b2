package platform

/** A platform text input method request (compose's PlatformTextInputMethodRequest). */
typealias TextInputRequest = androidx.compose.ui.platform.PlatformTextInputMethodRequest
