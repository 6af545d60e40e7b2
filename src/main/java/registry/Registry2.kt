package registry

/** A registry's component, with its binding provider. */
class RegistryComponent(@JvmField val provider: Any?)

/** A registry of one component. */
class Registry2(@JvmField val component: RegistryComponent)

/** What the provider gives for a value. */
class Supplier(@JvmField val provider: Provider2, @JvmField val value: Any?)
