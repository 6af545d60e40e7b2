package app.confirm

/** The settings screen's ConfirmCloneStoreAction under the package the merged UI hub names. */
typealias ConfirmCloneStoreAction = app.settings.ConfirmCloneStoreAction
