package app.core2

/** The in-memory store config under the name some callers give it. */
typealias VennConfigImpl = ConfigProvider
