package payload

/** The session's source data, under the package the merged runnable imports it from. */
typealias SessionData = app.model.SessionData
