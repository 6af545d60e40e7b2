package instantiation

/** An instance could not be made (the cause says why). */
class ObjectCreationException(cause: Throwable) : RuntimeException(cause)
