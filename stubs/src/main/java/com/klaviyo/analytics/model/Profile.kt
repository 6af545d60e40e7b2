// Stand-in for Klaviyo's Profile model (the Klaviyo SDK is served by no registry): the identified
// shopper's e-mail and custom properties.
package com.klaviyo.analytics.model

import java.io.Serializable

class Profile {
    var email: String? = null
        private set

    val properties: MutableMap<String, Serializable?> = LinkedHashMap()

    fun setEmail(email: String?): Profile {
        this.email = email
        return this
    }

    fun setProperty(key: String, value: Serializable?): Profile {
        properties[key] = value
        return this
    }
}
