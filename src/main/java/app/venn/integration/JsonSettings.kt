package app.venn.integration

import json.JsonConfigBuilder

object JsonSettings : (JsonConfigBuilder) -> Unit {
    override fun invoke(builder: JsonConfigBuilder) {
        with(builder) {
            // Properties equal to their default values are omitted from encoded JSON.
            encodeDefaults = false
        }
    }
}
