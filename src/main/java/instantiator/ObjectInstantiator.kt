package instantiator

/** Makes instances of one class. */
interface ObjectInstantiator<T> {
    fun newInstance(): T
}
