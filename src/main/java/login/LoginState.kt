package login

/** A storefront call's state under the names the login emitters give it: flow, success, error. */
internal typealias LoginState = ShopifyGraphCallState

/** The errors a storefront answer carried. */
internal typealias UserErrorsList = ShopifyError

/** The storefront client's error for a failed call. */
internal typealias CustomerDataResult = GraphError

/** An exception that ended a login step. */
internal typealias UserErrorsResult = NormalError
