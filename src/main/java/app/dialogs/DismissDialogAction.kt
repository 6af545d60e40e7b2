package app.dialogs

/** The settings screen's DismissDialogAction under the package the merged UI hub names. */
typealias DismissDialogAction = app.settings.DismissDialogAction
