package accountdetails

/** The account details screen's one-shot outcomes. */
enum class AccountDetailsEvent {
    INVALID,
    FORGOT_PASSWORD_SENT,
    FORGOT_PASSWORD_INVALID,
    Close,
    SaveFailed,
    SaveSucceeded,
}
