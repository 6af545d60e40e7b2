package app.otp

/** The OTP screen's state as the login steps name it: the code check's [VerifyState]. */
typealias OtpUiState = VerifyState
