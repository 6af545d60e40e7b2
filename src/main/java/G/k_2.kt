package G

/** The scope of an AnimatedContent child, as the lowered code names it. */
typealias k_2 = androidx.compose.animation.AnimatedContentScope
