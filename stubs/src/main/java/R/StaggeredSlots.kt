package R

/** The staggered grid's lane slots (foundation's LazyStaggeredGridSlots is internal): a the lane sizes, b their offsets. */
class t_2(val a: IntArray, val b: IntArray)
