@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package result

object Results {
    /** The boxed failure that a lowered resumeWith takes (kotlin.Result's failure). */
    @JvmStatic
    fun failure(exception: Throwable): Any = kotlin.createFailure(exception)
}
