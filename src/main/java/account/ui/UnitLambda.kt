/*
 * Holds two shared lambdas that do nothing when called.
 */
package account.ui

object UnitLambda {
    val EMPTY_ACTION: () -> Unit = { }
    val EMPTY_CALLBACK: () -> Unit = { }
}
