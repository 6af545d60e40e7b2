package io.sentry.util

/** The value of a lazy evaluation (Sentry's LazyEvaluator.Evaluator under its obfuscated name). */
fun interface c_2<T> {
    fun e(): T
}
