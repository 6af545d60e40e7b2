/*
 * Carries a list of error entries as a CallError, compared by value.
 */
package login

import k4.CallError

internal data class CustomerUserError(
	val error: List<Any?>,
) : CallError()
