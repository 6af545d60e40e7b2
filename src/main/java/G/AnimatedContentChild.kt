@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package G

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope

/** AnimatedContent's root scope, under the name the auth hub's kind 0 (one state's child) gives it. */
typealias r_2 = androidx.compose.animation.AnimatedContentTransitionScopeImpl<Any?>

/** The child's content scope over its visibility scope (AnimatedContent's own scope class is private to the library). */
fun l(scope: AnimatedVisibilityScope): AnimatedContentScope =
    Class.forName("androidx.compose.animation.AnimatedContentScopeImpl")
        .getDeclaredConstructor(AnimatedVisibilityScope::class.java)
        .apply { isAccessible = true }
        .newInstance(scope) as AnimatedContentScope
