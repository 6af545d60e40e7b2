package kotlin.collections

/** The obfuscated name the decompiled cells give filterNotNull (cornerTagsV3.m0()). */
fun <T : Any> Iterable<T?>.m0(): List<T> = filterNotNull()
