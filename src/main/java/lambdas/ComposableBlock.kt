package lambdas

/** A composable lambda instance, as the lowered restart lambdas hold slot content. */
typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambda
