package ce

/** AnnotatedLabel's restart block: app.navbar.LabelTextLambda. */
typealias p_2 = app.navbar.LabelTextLambda
