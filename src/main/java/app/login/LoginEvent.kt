package app.login

/** A storefront call's state (flow, success, error) under the name the OTP emitters give it. */
internal typealias LoginEvent = login.ShopifyGraphCallState

/** The error kinds it carries, under the OTP emitters' names. */
internal typealias GraphFailure = login.GraphError

internal typealias UserErrorsList = login.ShopifyError

internal typealias CustomerErrorsList = login.CustomerUserError
