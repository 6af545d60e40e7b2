package animationstate

/** An animated value (a layer's alpha, scale or origin) under the name the lowered layer block uses. */
typealias AnimatedValue = androidx.compose.runtime.State<*>
