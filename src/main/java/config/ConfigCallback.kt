package config

/** A one-value callback, as DelegatingListener's accept kinds 16 and the default invoke it. */
typealias ConfigCallback = (Any?) -> Any?
