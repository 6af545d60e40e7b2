package services

/** The app's config holder as the price block reads it from its composition local. */
typealias AppSettingsSource = pricing.VennConfig
