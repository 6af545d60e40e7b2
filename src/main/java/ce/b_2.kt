package ce

import androidx.compose.runtime.Composer

/** The default leading and trailing slots of the label composables: they draw nothing. */
object b_2 {
    private val empty: Function2<Composer, Int, Unit> = { _, _ -> }

    @JvmField val a: Function2<Composer, Int, Unit> = empty
    @JvmField val c: Function2<Composer, Int, Unit> = empty
    @JvmField val b: Function2<Composer, Int, Unit> = empty
    @JvmField val d: Function2<Composer, Int, Unit> = empty
    @JvmField val e: Function2<Composer, Int, Unit> = empty
    @JvmField val f: Function2<Composer, Int, Unit> = empty
}
