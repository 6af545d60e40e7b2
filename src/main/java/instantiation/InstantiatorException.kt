/*
 * An unchecked exception that wraps a cause; its message comes from that cause.
 */
package instantiation

class InstantiatorException(cause: Throwable) : RuntimeException(cause)
