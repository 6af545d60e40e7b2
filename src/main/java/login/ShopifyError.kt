/*
 * Carries an untyped list of errors as a CallError, compared by value.
 */
package login

import k4.CallError

internal data class ShopifyError(
	val error: List<*>,
) : CallError()
