package app.logging

/** The SDK's early log printer under the name the storage and session code call it by. */
typealias SdkLogger = logprint.LogPrinter
