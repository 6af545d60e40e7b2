package app.json

/** Gson's object constructor and its insertion-ordered map, under the names the files import. */
typealias ObjectConstructor = com.google.gson.internal.ObjectConstructor<Any>
