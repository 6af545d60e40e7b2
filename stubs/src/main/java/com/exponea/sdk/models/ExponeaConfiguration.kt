// Stand-in for Exponea's ExponeaConfiguration (the Exponea SDK is served by no registry).
package com.exponea.sdk.models

data class ExponeaConfiguration(
    var projectToken: String = "",
    var authorization: String? = null,
    var baseURL: String = "",
    var automaticPushNotification: Boolean = true,
)
