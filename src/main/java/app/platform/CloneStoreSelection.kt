package app.platform

/** The settings screen's CloneStoreSelection under the package the merged UI hub names. */
typealias CloneStoreSelection = app.settings.CloneStoreSelection
