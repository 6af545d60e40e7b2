package jsonstream

typealias JsonStreamReader = com.google.gson.stream.JsonReader
