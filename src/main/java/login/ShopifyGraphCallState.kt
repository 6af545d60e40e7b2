/*
 * Holds a call's flow type, success flag and error; each may be null.
 */
package login

import k4.CallError

internal data class ShopifyGraphCallState(
	val authFlowType: AuthFlowType?,
	val isSuccessful: Boolean?,
	val error: CallError?,
)
