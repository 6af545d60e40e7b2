package app.config

import app.core2.ConfigProvider

typealias ConfigProviderImpl = ConfigProvider
