package io.sentry.util

/** Evaluates a lazily made value (Sentry's lazy evaluator, under the merged callback's name). */
interface c_2 {
    fun e(): Any?
}
