package ce

/** TextBlock's restart block: app.navbar.LabelComposable. */
typealias t_2 = app.navbar.LabelComposable
