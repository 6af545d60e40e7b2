/*
 * Carries an Exception as a CallError, compared by value.
 */
package login

import k4.CallError

internal data class NormalError(
	val error: Exception,
) : CallError()
