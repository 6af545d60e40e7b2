package query

/** Writes the selection of a mutation's customer user errors. */
fun interface CustomerUserErrorsDefinition {
    fun writeCustomerUserErrors(query: QueryBuilder)
}
