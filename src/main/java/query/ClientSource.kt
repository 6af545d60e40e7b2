package query

import com.shopify.buy3.Storefront
import io.reactivex.functions.Function

/** The storefront mutation being written, under the name the start-up login gives it. */
typealias ClientSource = Storefront.MutationQuery

/** Adds the customerAccessTokenCreate field for [input]; [selection] writes the fields asked of its answer. */
fun ClientSource.appendField(input: auth.LoginInput, selection: Function<Any, Any>): ClientSource =
    accessTokenCreate(input, selection)
