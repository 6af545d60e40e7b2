package generated

/** The generated-component owner (component.ComponentProvider) under the name this package's callers use. */
typealias ComponentProvider = component.ComponentProvider
