package providers

/** Hands out an instance each time it is asked (a client's options, a client built from them). */
interface InstanceSource {
    fun provide(): Any
}
