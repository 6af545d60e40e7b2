package io.sentry

/** A Sentry span, under the obfuscated name the callers cast to. */
typealias P_2 = ISpan

/** Sets [value] as the span's data under [key] (the value comes first in the callers' form). */
fun ISpan.q(value: Any, key: String) = setData(key, value)
