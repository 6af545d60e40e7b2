package Jh

/** The coroutine markers: COROUTINE_SUSPENDED is what a suspend call returns when it has suspended. */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
