package io.sentry

/** Sets [value] as the span's data under [key] (the value comes first in the callers' form). */
fun ISpan.q(value: Any, key: String) = setData(key, value)
