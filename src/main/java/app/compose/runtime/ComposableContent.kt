package app.compose.runtime

/** A composable lambda built from its key, body and tracked flag (compose.ComposableLambdaImpl). */
typealias ComposableContent = compose.ComposableLambdaImpl
