package holders

/** Where a client's context comes from, and where its options come from. */
class ProviderPair(@JvmField val contextSource: Any?, @JvmField val optionsSource: Any?)
