package androidx.fragment.app

/** The fragment manager under the name the lowered fragment containers take it by. */
typealias j0_2 = FragmentManager
