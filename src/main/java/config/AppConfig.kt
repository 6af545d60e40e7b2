package config

import pricing.VennConfig

/** The store config under the name some callers give it. */
typealias AppConfig = VennConfig
