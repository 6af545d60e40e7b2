package app.config

import app.core2.ConfigProvider

/** The in-memory store config under the name(s) some callers give it. */
typealias VennConfigImpl = ConfigProvider
typealias ConfigProviderImpl = ConfigProvider
