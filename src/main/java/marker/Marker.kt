package marker

/** Marks the callbacks one dispatcher serves. */
interface Marker
