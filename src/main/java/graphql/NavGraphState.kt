package graphql

/** Writes a mutation's selection. */
fun interface NavGraphState {
    fun define(query: TextStyler)
}
