package Wb

/** The storefront client's call result and its two outcomes (response in `a`, or error in `a`). */
typealias c_2 = com.shopify.buy3.GraphCallResult<*>

typealias b_2 = com.shopify.buy3.GraphCallResult.Success<*>

typealias a_2 = com.shopify.buy3.GraphCallResult.Failure

/** A storefront mutation's payload, read field by field with `a(name)`. */
typealias z_2 = com.shopify.buy3.Storefront.CustomerAccessTokenCreatePayload

typealias y_2 = com.shopify.buy3.Storefront.CustomerAccessToken

/** A storefront query (m0_2, its text), its answer's data (l0_2) and the customer in it (x_2). */
typealias m0_2 = com.shopify.buy3.Storefront.QueryRootQuery

typealias l0_2 = com.shopify.buy3.Storefront.QueryRoot

typealias x_2 = com.shopify.buy3.Storefront.Customer

typealias C_2 = graph.PasswordRecoveryPayload

/** A storefront mutation's answer, its root fields read with `a(name)`: a payload object as a C_2 (graph.payloadOf). */
typealias c0_2 = com.shopify.buy3.Storefront.Mutation

fun c0_2.a(field: String): Any? = get(field).let { if (it is kotlinx.serialization.json.JsonObject) graph.payloadOf(it) else it }
