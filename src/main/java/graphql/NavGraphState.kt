package graphql

import query.QueryBuilder

/** Writes a mutation's selection. */
fun interface NavGraphState {
    fun define(query: QueryBuilder)
}
