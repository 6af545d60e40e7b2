package provision

/** A component of the object graph (component.ProviderModule) under the name this package's callers use. */
typealias ProviderModule = component.ProviderModule
