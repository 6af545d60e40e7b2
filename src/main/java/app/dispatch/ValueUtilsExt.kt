package app.dispatch

import app.util3.ValueUtils

/** Appends value and then separator to builder and returns the built text (as [BatchCacheLogSupplier] ends its message). */
fun ValueUtils.appendAndBuild(value: Long, separator: String, builder: StringBuilder): String =
    builder.append(value).append(separator).toString()
