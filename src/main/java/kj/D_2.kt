package kj

/** The coroutine scope under its obfuscated name. */
typealias D_2 = kotlinx.coroutines.CoroutineScope
