package pricing

/** The store config under the names some callers give it. */
typealias AppConfig = VennConfig
