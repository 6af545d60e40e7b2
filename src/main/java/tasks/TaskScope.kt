package tasks

/** The coroutine scope that a lowered callback launches its work in. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
