/*
 * Provides reusable no-argument callbacks that return true as Any. Kind 0 and every other kind
 * take separate branches but give the same result, so ALWAYS_TRUE and ALWAYS_TRUE_OTHER behave
 * alike.
 */
package app.swipe.reveal

class AlwaysTrueLambda(
    val kind: Int,
) : () -> Any {

    companion object {
        val ALWAYS_TRUE = AlwaysTrueLambda(0)
        val ALWAYS_TRUE_OTHER = AlwaysTrueLambda(1)
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return true
            }
            else -> {
                return true
            }
        }
    }
}
