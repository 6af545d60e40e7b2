package signatures

/** A method's JVM signature: its name followed by its descriptor. */
data class MethodSignature(val signature: String)
