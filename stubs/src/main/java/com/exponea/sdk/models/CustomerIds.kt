// Stand-in for Exponea's CustomerIds (the Exponea SDK is served by no registry): the ids a customer is
// identified by (for example "registered" -> e-mail).
package com.exponea.sdk.models

class CustomerIds {
    val ids: HashMap<String, String?> = HashMap()

    fun withId(key: String, value: String?): CustomerIds {
        ids[key] = value
        return this
    }
}
