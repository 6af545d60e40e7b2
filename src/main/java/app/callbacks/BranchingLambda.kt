package app.callbacks

/** A one-value callback (an observer's or a list row's selection; DelegatingListener's apply kinds). */
fun interface BranchingLambda : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any?
}
