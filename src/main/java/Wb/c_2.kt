/*
 * Reads a mutation field. JSON objects go through graph.payloadOf, and other values return
 * unchanged.
 */
package Wb

import com.shopify.buy3.Storefront

typealias C_2 = graph.PasswordRecoveryPayload

fun Storefront.Mutation.a(field: String): Any? = get(field).let { if (it is kotlinx.serialization.json.JsonObject) graph.payloadOf(it) else it }
