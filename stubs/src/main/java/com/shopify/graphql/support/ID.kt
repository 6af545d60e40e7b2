/*
 * Stand-in for the Buy SDK's GraphQL id type (not served here): the id's text.
 */
package com.shopify.graphql.support

class ID(val value: String) {
    override fun toString(): String = value
}
