package kotlin.collections

/** The obfuscated name the decompiled cells give take (the first corner tag: cornerTagsV3.m0().u0(1)). */
fun <T> Iterable<T>.u0(n: Int): List<T> = take(n)
