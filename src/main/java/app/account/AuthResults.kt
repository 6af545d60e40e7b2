package app.account

/** A storefront call's state (flow, success, error) under the names the auth collector gives it. */
internal typealias AuthResult = login.ShopifyGraphCallState

/** The error kinds it carries, under the auth collector's names. */
internal typealias CustomerUserErrorsFailure = login.CustomerUserError

internal typealias ShopifyFailure = login.ShopifyError

internal typealias GraphFailure = login.GraphError

internal typealias NormalFailure = login.NormalError

/** The flows the auth collector acts on; REGISTER is the sign-up flow the OTP verify step reports. */
object AuthAction {
    val LOGIN = login.AuthFlowType.LOGIN
    val REGISTER = login.AuthFlowType.SIGNUP
    val FORGOT_PASSWORD = login.AuthFlowType.FORGOT_PASSWORD
}
