package kotlinx.serialization.json

/** The obfuscated name the files use for kotlinx.serialization's JsonObject. */
typealias c_2 = JsonObject
