package io.sentry

/** A callback run with the scope (the merged callback's scope form). */
interface I0_2 {
    fun d(transaction: Scope)
}

/** A callback handed the scope's propagation context (the merged callback's form). */
interface K0_2 {
    fun a(context: D0_2)
}
