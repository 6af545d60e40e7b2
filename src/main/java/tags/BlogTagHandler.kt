package tags

/** The blog filter sheet's tag handler, as the lowered item lambdas name it. */
typealias BlogTagHandler = app.callbacks.TagSelectionHandler
