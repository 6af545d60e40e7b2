package platform

/** The analytics SDK's log level as the application sets it. */
typealias LogSettings = logging.Logger
