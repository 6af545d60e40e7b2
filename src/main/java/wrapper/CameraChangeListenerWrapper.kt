package wrapper

/** A value handed to a map object wrapped (the marker's tag). */
class CameraChangeListenerWrapper(@JvmField val value: Any?)
