package app.config

import app.core2.ConfigProvider
import pricing.VennConfig

/** The in-memory store config under the name(s) some callers give it. */
typealias VennConfigImpl = ConfigProvider
typealias ConfigProviderImpl = ConfigProvider

/** The store config under the name some callers give it. */
typealias AppConfig = VennConfig
