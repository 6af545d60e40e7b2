package app.sorting

/** The settings screen's DisplayNameComparator under the package the merged UI hub names. */
typealias DisplayNameComparator = app.settings.DisplayNameComparator
