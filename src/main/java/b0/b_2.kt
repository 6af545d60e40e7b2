package b0

import androidx.compose.runtime.Composer

/**
 * Material's slot lambdas as R8 merged them, one class with a kind each; the kind that the files build is 9, the
 * scaffold's bottom bar, composed as it is given.
 */
class b_2(private val content: Function2<*, *, *>, @Suppress("unused") private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
        return Unit
    }
}
