package app.ui.callbacks

/** The function type of the compose callback hub ComposeLambda, for callers that only invoke it. */
typealias ComposeLambda_ = (Any?) -> Any?
