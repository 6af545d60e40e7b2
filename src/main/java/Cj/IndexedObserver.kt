package Cj

/** Written gap: what is told of each indexed value a flow gives (the blog's ViewModelStateCollector names it `Cj.p_2`). */
fun interface IndexedObserver {
    fun v(value: IndexedValue<*>)
}
