package app.functions

/** A consumer of one value, under the name the files import. */
typealias Consumer = androidx.core.util.Consumer<Any?>
