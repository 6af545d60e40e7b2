package ce

/** LabelText's restart block (kind 0 after a hidden theme, 1 after drawing): app.navbar.LabelComposeLambda. */
typealias m = app.navbar.LabelComposeLambda
