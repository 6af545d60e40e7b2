/*
 * Two extension wrappers: getClient returns the provider's get(), and mutate hands a Storefront
 * mutation to mutateGraph.
 */
package network

import app.graph.GraphClientProvider
import com.shopify.buy3.GraphCall
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront

fun GraphClientProvider.getClient(): GraphClient = get()

fun GraphClient.mutate(query: Storefront.MutationQuery): GraphCall<Storefront.Mutation> = mutateGraph(query)
