package resolvecache

/** The Java resolver's cache; EMPTY records nothing. */
interface JavaResolverCache {
    companion object {
        val EMPTY: JavaResolverCache = object : JavaResolverCache {}
    }
}
