package Eh

/** kotlin.Lazy under its obfuscated name. */
typealias m = Lazy<Any?>
