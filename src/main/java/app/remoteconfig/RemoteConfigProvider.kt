package app.remoteconfig

/** What app.filter.ui.FilterSheet reads its app context as: the store config holder (currentConfig()). */
typealias RemoteConfigProvider = pricing.VennConfig
