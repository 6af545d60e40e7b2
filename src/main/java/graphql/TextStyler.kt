package graphql

/** The GraphQL selection being written, under the name the merged callback gives it. */
typealias TextStyler = query.QueryBuilder
