package types

/** A substitution of type parameters by the arguments of an expanded type (the store locator hub's kind 15). */
class Substitutor private constructor(val type: Any) {
    companion object {
        fun create(type: Any): Substitutor = Substitutor(type)
    }
}
