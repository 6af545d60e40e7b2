package holders

/** Two values: a module and its kind, or a spring's damping ratio and stiffness. */
class ValueHolder(@JvmField val first: Any?, @JvmField val second: Any?)
