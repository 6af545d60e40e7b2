package app.login

import k4.CallError
import login.AuthFlowType
import login.GraphError
import login.ShopifyError
import login.ShopifyGraphCallState

/*
 * The storefront call state and its error kinds under the parameter names that the OTP sign-up
 * emitters give them (event, isLoading, result): the same state that the login emitters send.
 */

internal fun LoginState(event: AuthFlowType?, isLoading: Boolean?, result: CallError?): ShopifyGraphCallState =
    ShopifyGraphCallState(event, isLoading, result)

/** The error messages that the storefront reported for the call. */
internal fun UserErrorsResult(messages: List<*>): ShopifyError = ShopifyError(messages)

/** The storefront client's error for a failed call. */
internal fun CustomerDataResult(customerData: com.shopify.buy3.GraphError): GraphError = GraphError(customerData)
