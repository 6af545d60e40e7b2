package mapping

/** A Kotlin function handed to a mapping step. */
typealias SourceMapper = Function1<Any?, Any?>
