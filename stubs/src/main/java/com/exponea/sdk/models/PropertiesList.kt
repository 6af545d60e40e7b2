// Stand-in for Exponea's PropertiesList (the Exponea SDK is served by no registry): the properties of
// one tracked event.
package com.exponea.sdk.models

data class PropertiesList(val properties: HashMap<String, Any>)
