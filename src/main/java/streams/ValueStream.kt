package streams

/** A flow of values (kotlinx-coroutines), as the store locator hub's kind 19 combines them. */
typealias ValueStream = kotlinx.coroutines.flow.Flow<Any?>
