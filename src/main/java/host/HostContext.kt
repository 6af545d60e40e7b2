package host

/** The context the retained component's factory is asked from. */
typealias HostContext = android.content.Context
