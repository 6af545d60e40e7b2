package draw

/** Modifier.clip. */
typealias ClipModifiers = clipping.ClipModifiers
