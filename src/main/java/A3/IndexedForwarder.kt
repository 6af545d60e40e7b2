package A3

/**
 * Written gap: a collector's state that hands each indexed value on, first to the downstream collector [c],
 * then to the observer [b] (the blog's ViewModelStateCollector names it `A3.i_2`, which the build holds as a
 * view model's lazy).
 */
class IndexedForwarder(@JvmField val b: Any?, @JvmField val c: Any?)
