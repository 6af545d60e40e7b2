package graph

import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront

/** A mutation's response, as the sign-up's error step reads it. */
typealias GraphQlResponse = GraphResponse<Storefront.Mutation>
