package handler

/**
 * The analytics SDK's event handler: the decompiled batcher built from the application and the repository
 * (its app id, package info, time format and the upload of the stored events that are not yet processed).
 */
typealias EventHandler = app.storage.EventBatcher
