package di

/** The store config's implementation (app.core2.ConfigProvider) under the injectors' name. */
typealias AppConfigImpl = app.core2.ConfigProvider
