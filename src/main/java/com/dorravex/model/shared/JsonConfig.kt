package com.dorravex.model.shared

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

/**
 * The one Json the app decodes its store config, API bodies and stored preferences with, and
 * encodes them back. Keys the models do not name are skipped, and a missing or null value takes
 * the field's default.
 */
@OptIn(ExperimentalSerializationApi::class)
@get:JvmName("defaultJson")
val defaultJson: Json = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
    explicitNulls = false
}

fun getDefaultJson(): Json = defaultJson
