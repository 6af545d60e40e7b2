package login

import k4.CallError

/**
 * Wraps a com.shopify.buy3.GraphError so it can be passed as a CallError; equality compares it.
 */
internal data class GraphError(
	val error: com.shopify.buy3.GraphError,
) : CallError()
