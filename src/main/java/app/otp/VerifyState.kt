package app.otp

/**
 * The code check's state: showWaitView while the code is being verified, canShowError once a check
 * failed (cleared when a digit is typed again).
 */
data class VerifyState(
    val showWaitView: Boolean,
    val canShowError: Boolean,
)
