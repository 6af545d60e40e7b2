package app.ui.compose5

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader

/** The JSON tree that the reader reads. */
fun parseJsonReader(reader: JsonReader): JsonElement = JsonParser.parseReader(reader)
