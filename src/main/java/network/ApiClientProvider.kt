package network

import app.graph.GraphClientProvider
import com.shopify.buy3.GraphCall
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront

/** The storefront GraphQL client's provider under the name the start-up login gives it. */
typealias ApiClientProvider = GraphClientProvider

fun GraphClientProvider.getClient(): GraphClient = get()

fun GraphClient.mutate(query: Storefront.MutationQuery): GraphCall<Storefront.Mutation> = mutateGraph(query)
