package layout

import geometry.Bounds

/** Whether one bounds lies in another. */
fun interface BoundsPredicate {
    fun contains(inner: Bounds, outer: Bounds): Boolean
}
