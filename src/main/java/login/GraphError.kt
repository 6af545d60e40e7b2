package login

import Wb.i_2
import k4.CallError

/**
 * Wraps an i_2 so it can be passed as a CallError; equality compares it.
 */
internal data class GraphError(
	val error: i_2,
) : CallError()
