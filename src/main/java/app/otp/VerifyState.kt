package app.otp

/**
 * The code check's state: showWaitView while the code is being verified, canShowError once a check
 * failed (cleared when a digit is typed again).
 */
data class VerifyState(
    val showWaitView: Boolean,
    val canShowError: Boolean,
) {
    companion object {
        /**
         * A copy with value written to the fields that mask does not keep (bit 1 keeps showWaitView, bit 2
         * keeps canShowError).
         */
        fun withFlag(state: VerifyState, value: Boolean, mask: Int) = state.copy(
            showWaitView = if (mask and 1 != 0) state.showWaitView else value,
            canShowError = if (mask and 2 != 0) state.canShowError else value,
        )
    }
}
