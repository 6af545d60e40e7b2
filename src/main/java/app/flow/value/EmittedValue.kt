package app.flow.value

/**
 * One value sent down a flow, wrapped so that a null value still travels as a non-null item.
 */
class EmittedValue(val value: Any?)
