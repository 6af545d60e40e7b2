package Be

/** A result the app reads with getOrNull/toFlow: a value ([d_2]) or a failure ([c_2]). */
sealed class e_2<out T>

/** A result that holds its value. */
class d_2<out T>(@JvmField val b: T) : e_2<T>()

/** A failed result, with its cause. */
class c_2(@JvmField val a: Throwable?) : e_2<Nothing>()
