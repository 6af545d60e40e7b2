/*
 * Two modifier-local nodes share the consumed-window-insets local. InsetsPadding reads what outer
 * layouts have consumed and gives the inner layouts that total united with its own insets.
 * ConsumedInsetsListener reads the same local and reports only changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package insets

import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.foundation.layout.union

/** Tells [block] the window insets that the layouts around have consumed, each time they change. */
class ConsumedInsetsListener(private val block: (WindowInsets) -> Unit) : ModifierLocalConsumer {
    private var consumed: WindowInsets? = null

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) = with(scope) {
        val current = ModifierLocalConsumedWindowInsets.current
        // Comparing with the last value seen stops the callback from firing on updates that leave
        // the consumed insets unchanged; the first update always fires because consumed starts
        // null.
        if (current != consumed) {
            consumed = current
            block(current)
        }
    }
}

/** Consumes [insets] on top of what the layouts around have consumed (foundation's union-consuming modifier). */
class InsetsPadding(private val insets: WindowInsets) : ModifierLocalConsumer, ModifierLocalProvider<WindowInsets> {
    /**
     * Zero on every side until the first locals update, so inner layouts see nothing consumed
     * before then.
     */
    private var consumed: WindowInsets = WindowInsets(0, 0, 0, 0)

    override val key: ProvidableModifierLocal<WindowInsets> get() = ModifierLocalConsumedWindowInsets

    override val value: WindowInsets get() = consumed

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) = with(scope) {
        consumed = insets.union(ModifierLocalConsumedWindowInsets.current)
    }

    override fun equals(other: Any?) = other is InsetsPadding && other.insets == insets

    override fun hashCode() = insets.hashCode()
}
