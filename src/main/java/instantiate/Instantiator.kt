package instantiate

/** Makes a new instance of one class. */
interface Instantiator {
    fun newInstance(): Any?
}
