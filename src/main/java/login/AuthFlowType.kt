package login

/** Which account flow a storefront call state belongs to. */
enum class AuthFlowType {
    LOGIN,
    SIGNUP,
    FORGOT_PASSWORD,
    PHONE_LOGIN,
    PHONE_SIGNUP,
}
