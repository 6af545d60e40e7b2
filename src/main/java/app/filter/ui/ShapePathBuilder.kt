package app.filter.ui

import D0.f_2
import E0.M_2
import E0.j_2
import s1.k_2
import D0.*
import E0.*

object ShapePathBuilder : Function3<M_2, f_2, k_2, Unit> {
    override fun invoke(path: M_2, size: f_2, constraints: k_2) {
        val pathData = path as j_2
        val width = f_2.d(size.a)
        val height = f_2.b(size.a)
        // The points go in this order: (0,0), (width,0), (0,height), (width,height).
        pathData.g(0f, 0f)
        pathData.f(width, 0f)
        pathData.g(0f, height)
        pathData.f(width, height)
    }
}
