/*
 * Chooses a result for a navigation transition segment by walking the destination hierarchy of one
 * of the segment's entries and asking each destination for a function to apply to the segment. The
 * variant and the navigator's transition flag together fix which destination member is read, and
 * which constructor resolver is used when no destination supplies a result.
 */
package app.navigation2

import android.support.v4.media.session.ModuleComposables
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.Transition

class DestinationResolver(
    private val navigatorState: ComposeNavigator,
    private val defaultResolver: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>,
    private val fallbackResolver: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>,
    private val variant: Int
) : Function1<Transition.Segment<NavBackStackEntry>, Any?> {
    override fun invoke(entryPair: Transition.Segment<NavBackStackEntry>): Any? {
        val pair = entryPair as AnimatedContentTransitionScope<NavBackStackEntry>
        // Variant 0 looks at the first entry, every other variant at the second
        val navEntry = (if (variant == 0) pair.first() else pair.second())
        val composeDestination = navEntry.destination as ComposeNavigator.Destination
        // With variant 0, true reads l and false reads j; with any other variant, true reads m and
        // false reads k.
        val show5xx = navigatorState.transitionFlag.getValue()

        val contentProvider: (ComposeNavigator.Destination) -> Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>? = when (variant) {
            0 -> {
                if (show5xx) {
                    { dest: ComposeNavigator.Destination -> dest.l }
                } else {
                    { dest: ComposeNavigator.Destination -> dest.j }
                }
            }
            else -> {
                if (show5xx) {
                    { dest: ComposeNavigator.Destination -> dest.m }
                } else {
                    { dest: ComposeNavigator.Destination -> dest.k }
                }
            }
        }

        // The same flag picks the fallback: true gives defaultResolver, false gives
        // fallbackResolver.
        val defaultFallback = if (show5xx) defaultResolver else fallbackResolver

        // First non-null result along the destination chain wins
        val flattened = ModuleComposables.hierarchy(composeDestination)
        for (dest in flattened) {
            val resolved: Any? = if (dest is ComposeNavigator.Destination) {
                // A null member skips that destination rather than ending the search.
                contentProvider(dest)?.invoke(pair)
            } else {
                if (dest is SecondaryDestination) dest.javaClass
                null
            }
            if (resolved != null) return resolved
        }

        // Reached when the hierarchy is empty or no destination gives a non-null result.
        return defaultFallback.invoke(pair)
    }
}
