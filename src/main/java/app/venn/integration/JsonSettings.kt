/*
 * Makes a kotlinx Json builder omit properties that hold default values.
 */
package app.venn.integration

import kotlinx.serialization.json.JsonBuilder

object JsonSettings : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        with(builder) {
            encodeDefaults = false
        }
    }
}
