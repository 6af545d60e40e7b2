package core

/** The app's notification settings (app.core2.DeliveryHelper) under the name this package's callers use. */
typealias AppConstants = app.core2.DeliveryHelper
