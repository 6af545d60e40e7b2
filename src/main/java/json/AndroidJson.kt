package json

/** A streaming JSON writer (the platform's). */
typealias JsonWriter = android.util.JsonWriter

/** A streaming JSON reader (the platform's). */
typealias JsonReader = android.util.JsonReader
