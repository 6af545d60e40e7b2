package io.sentry

/** A transaction, under the obfuscated name the merged callback casts to (sentry 7.22.5, served). */
typealias Q_2 = ITransaction

/** A callback run with the scope (the merged callback's scope form). */
interface I0_2 {
    fun d(transaction: Scope)
}

/** A callback handed the scope's propagation context (the merged callback's form). */
interface K0_2 {
    fun a(context: D0_2)
}
