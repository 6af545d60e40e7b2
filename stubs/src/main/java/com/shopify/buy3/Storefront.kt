/*
 * Stand-in for the Buy SDK's storefront schema classes (not served here), with the customer
 * mutations the app sends: MutationQuery writes the query text, Mutation reads the answer's data;
 * and its customer query: QueryRootQuery, QueryRoot.
 */
package com.shopify.buy3

import app.json.JsonNode
import com.shopify.graphql.support.ID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object Storefront {

    class CustomerAccessTokenCreateInput(val email: String, val password: String)

    /** Builds the fields of a mutation into the query text it was made around. */
    class MutationQuery(private val query: StringBuilder) : JsonNode(query) {

        /** customerAccessTokenCreate(input); selection writes the payload's fields. */
        fun accessTokenCreate(input: CustomerAccessTokenCreateInput, selection: io.reactivex.functions.Function<Any, Any>): MutationQuery {
            query.append("customerAccessTokenCreate(input:{email:").append(quote(input.email))
                .append(",password:").append(quote(input.password)).append("}){")
            selection.apply(query)
            query.append('}')
            return this
        }

        /** customerAccessTokenCreateWithMultipass with the token and the access token fields. */
        fun multipassLogin(multipassToken: String): MutationQuery {
            query.append("customerAccessTokenCreateWithMultipass(multipassToken:").append(quote(multipassToken))
                .append("){").append(ACCESS_TOKEN_FIELDS).append('}')
            return this
        }

        fun customerCreate(
            email: String, password: String, firstName: String, lastName: String, phone: String?, acceptsMarketing: Boolean,
        ): MutationQuery {
            query.append("customerCreate(input:{email:").append(quote(email)).append(",password:").append(quote(password))
                .append(",firstName:").append(quote(firstName)).append(",lastName:").append(quote(lastName))
            if (phone != null) query.append(",phone:").append(quote(phone))
            query.append(",acceptsMarketing:").append(acceptsMarketing)
                .append("}){customer{id email firstName lastName phone}customerUserErrors{code field message}}")
            return this
        }

        fun customerRecover(email: String): MutationQuery {
            query.append("customerRecover(email:").append(quote(email)).append("){customerUserErrors{code field message}}")
            return this
        }

        override fun toString(): String = query.toString()

        companion object {
            private const val ACCESS_TOKEN_FIELDS = "customerAccessToken{accessToken expiresAt}customerUserErrors{code field message}"

            /** "mutation { ... }" around what define adds. */
            fun mutation(define: (MutationQuery) -> Unit): MutationQuery {
                val query = StringBuilder("mutation").append(" {")
                val mutation = MutationQuery(query)
                define(mutation)
                query.append('}')
                return mutation
            }

            /** A GraphQL string literal (the value in quotes, escaped as the SDK's queries write it: JsonNode.writeQuoted). */
            private fun quote(value: String) = StringBuilder().also { JsonNode.writeQuoted(it, value) }.toString()
        }
    }

    /** Builds the fields of a query into the query text it was made around. */
    class QueryRootQuery(private val query: StringBuilder) : JsonNode(query) {
        override fun toString(): String = query.toString()
    }

    /** The data of a query's answer, read by field name ("customer" is a Customer or null). */
    class QueryRoot(private val data: JsonObject) {
        fun a(field: String): Any? = when (field) {
            "customer" -> (data["customer"] as? JsonObject)?.let(::Customer)
            else -> data[field]
        }
    }

    /** The data of a mutation's answer. */
    class Mutation(private val data: JsonObject) {
        val customerAccessTokenCreate: CustomerAccessTokenCreatePayload?
            get() = (data["customerAccessTokenCreate"] as? JsonObject)?.let(::CustomerAccessTokenCreatePayload)

        /** A root field of the answer, as it came (null when the answer has none); customerAccessTokenCreate's payload read by field. */
        fun get(field: String): Any? = if (field == "customerAccessTokenCreate") customerAccessTokenCreate else data[field]

        fun customerCreate(): CustomerCreatePayload? = (data["customerCreate"] as? JsonObject)?.let(::CustomerCreatePayload)
    }

    /**
     * customerCreate's answer, read by field name: "customer" (a Customer or null), "customerUserErrors" (a list,
     * each error its fields by name, "code" and "message" as strings).
     */
    class CustomerCreatePayload(private val data: JsonObject) {
        fun get(field: String): Any? = when (field) {
            "customer" -> (data["customer"] as? JsonObject)?.let(::Customer)
            "customerUserErrors" -> (data["customerUserErrors"] as? JsonArray)?.map { error ->
                error.jsonObject.mapValues { (_, value) -> (value as? JsonPrimitive)?.contentOrNull ?: value }
            }
            else -> null
        }
    }

    /** A customer of an answer, read by field name ("id" is its ID, the others strings). */
    class Customer(private val data: JsonObject) {
        fun get(field: String): Any? = when (field) {
            "id" -> ID(data["id"]!!.jsonPrimitive.content)
            else -> (data[field] as? JsonPrimitive)?.contentOrNull
        }

        /** A field, under the name the app's decompiled code reads it by. */
        fun a(field: String): Any? = get(field)
    }

    class CustomerAccessTokenCreatePayload(private val data: JsonObject) {
        val customerAccessToken: CustomerAccessToken?
            get() = (data["customerAccessToken"] as? JsonObject)?.let(::CustomerAccessToken)

        /** A field by name, as the app's decompiled code reads it ("customerUserErrors": each error its fields by name). */
        fun a(field: String): Any? = when (field) {
            "customerAccessToken" -> customerAccessToken
            "customerUserErrors" -> CustomerCreatePayload(data).get(field)
            else -> null
        }

        fun get(field: String): Any? = a(field)
    }

    class CustomerAccessToken(private val data: JsonObject) {
        val accessToken: String get() = data["accessToken"]!!.jsonPrimitive.content

        fun a(field: String): Any? = (data[field] as? JsonPrimitive)?.contentOrNull
    }
}
