package accountdetails

/** The account details form's fields a validation error can name. */
enum class AccountDetailsField {
    FIRST_NAME,
    LAST_NAME,
    PHONE,
}
