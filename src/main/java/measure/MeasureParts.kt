package measure

/** The inline constraint layout's measure policy, remeasure toggle and semantics, under the names cell6 imports. */
typealias MeasurePolicyLambda = app.blog.bottomsheet.SheetMeasurePolicy
typealias HelpersChangedLambda = app.blog.bottomsheet.ToggleStateAction
typealias SemanticsLambda = app.blog.bottomsheet.ConstraintBinderAction
