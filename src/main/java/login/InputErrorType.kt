package login

/** Why a form field failed validation, where the form tells the kinds apart. */
enum class InputErrorType {
    EMPTY,
    INVALID,
    EMAIL_FORMAT,
    PHONE_NUMBER_FORMAT,
    PHONE_NUMBER_LENGTH,
    COUNTRY_CODE,
    INVALID_NUMBER,
}
