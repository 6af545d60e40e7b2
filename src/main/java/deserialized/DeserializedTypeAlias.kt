package deserialized

/** A type alias read from metadata: the class it expands to (none for a non-class type) and its expanded type. */
interface DeserializedTypeAlias {
    fun getClassDescriptor(): Any?
    fun getExpandedType(): Any
}
