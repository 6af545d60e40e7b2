package graphql

/** A failed GraphQL call (its response could not be used). */
open class GraphQLException(message: String?, cause: Throwable?) : RuntimeException(message, cause)

/** A GraphQL response that could not be parsed. */
class GraphQLParseException(message: String?, cause: Throwable?) : GraphQLException(message, cause)
