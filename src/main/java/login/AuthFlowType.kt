package login

/**
 * Which account flow a storefront call state belongs to. LoginSwitchMaps reads the ordinals: a successful PHONE_LOGIN
 * (the multipass sign-in, runMultipassLogin) opens the code screen for the e-mail.
 */
enum class AuthFlowType {
    LOGIN,
    PHONE_LOGIN,
    FORGOT_PASSWORD,
    SIGNUP,
    PHONE_SIGNUP,
}
