package query

import com.shopify.buy3.Storefront
import io.reactivex.functions.Function

/** Adds the customerAccessTokenCreate field for [input]; [selection] writes the fields asked of its answer. */
fun Storefront.MutationQuery.appendField(input: Storefront.CustomerAccessTokenCreateInput, selection: Function<Any, Any>): Storefront.MutationQuery =
    accessTokenCreate(input, selection)
