package resolvecontext

/** A Java class's resolution context: the components, the type parameter resolver and the default type qualifiers. */
class ResolverContext(
    val components: Any?,
    val typeParameterResolver: Any?,
    val defaultTypeQualifiers: Lazy<Any?>,
)
