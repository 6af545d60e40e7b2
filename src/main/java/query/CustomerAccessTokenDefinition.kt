package query

/** Writes the selection of a mutation's customer access token and user errors. */
fun interface CustomerAccessTokenDefinition {
    fun writeCustomerAccessToken(query: QueryBuilder)
}
