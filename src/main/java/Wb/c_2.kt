package Wb

import com.shopify.buy3.Storefront

typealias C_2 = graph.PasswordRecoveryPayload

/** A storefront mutation's answer, its root fields read with `a(name)`: a payload object as a C_2 (graph.payloadOf). */
typealias c0_2 = com.shopify.buy3.Storefront.Mutation

fun c0_2.a(field: String): Any? = get(field).let { if (it is kotlinx.serialization.json.JsonObject) graph.payloadOf(it) else it }
