package Kh

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

/**
 * A suspend lambda in lowered form: [create] makes the instance for one run and [invokeSuspend]
 * runs its steps by label. When a step suspends, the callee resumes this continuation, which runs
 * the next step and, once done, resumes [completion] with the outcome.
 */
abstract class i_2(private val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** A failed resume, as invokeSuspend receives it (k4.u_2.U throws it). */
    class Failure(@JvmField val exception: Throwable)

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { Failure(it) }))
            if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
