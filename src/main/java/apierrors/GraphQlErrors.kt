package apierrors

/** A GraphQL call that failed: an HTTP error or a response that could not be processed. */
open class GraphQlException(message: String?, cause: Throwable?) : Exception(message, cause)

/** A GraphQL response that could not be parsed. */
class GraphQlParseException(message: String?, cause: Throwable?) : GraphQlException(message, cause)
