package ce

/** AnnotatedLabel's content: app.navbar.LabelTextViewLambda. */
typealias o_2 = app.navbar.LabelTextViewLambda
