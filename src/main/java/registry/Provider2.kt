package registry

/** The object graph's binding provider (inject.Provider2) under the name this package's callers use. */
typealias Provider2 = inject.Provider2
