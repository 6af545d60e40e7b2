/*
 * Stores a Boolean flag, a target object and the change flags captured at construction. On invoke
 * it calls one of five composables, chosen by variant, with the flag, the cast target and the
 * Composer. The three constructors set variant to 3, to 1 or to a value the caller gives, so which
 * cast runs depends on which constructor built the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.home

import actionrow.ActionRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import enabledactions.EnabledActionView
import flagviews.CallbackFlagView
import flagviews.FlagView
import homepage.HomepageCallback
import stateviews.StateFlagView
import viewstate.ViewStateHolder

/**
 * Restart lambda that re-invokes one of several flag-driven composables, chosen by [variant].
 */
class WrappedComposable private constructor(
    val variant: Int,
    val target: Any?,
    val flag: Boolean,
    val changed: Int,
) : (Composer, Int) -> Unit {

    constructor(state: ViewStateHolder, flag: Boolean, changed: Int) : this(3, state, flag, changed)

    constructor(flag: Boolean, changed: Int, action: Function0<Unit>) : this(1, action, flag, changed)

    constructor(flag: Boolean, action: Function0<Unit>, changed: Int, variant: Int) : this(variant, action, flag, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                val updatedFlags = updateChangedFlags(changed or 1)
                ActionRow(flag, target as HomepageCallback, composer, updatedFlags)
            }
            1 -> {
                val updatedFlags = updateChangedFlags(changed or 1)
                FlagView(flag, target as Function0<Unit>, composer, updatedFlags)
            }
            2 -> {
                val updatedFlags = updateChangedFlags(changed or 1)
                CallbackFlagView(flag, target as HomepageCallback, composer, updatedFlags)
            }
            3 -> {
                val updatedFlags = updateChangedFlags(changed or 1)
                // A target that is not a ViewStateHolder is replaced by a newly built one instead
                // of throwing.
                StateFlagView(target as? ViewStateHolder ?: ViewStateHolder(), flag, composer, updatedFlags)
            }
            else -> {
                // Any variant other than 0 to 3 lands here, and unlike the other branches the
                // flags are passed with bit 0 set but without going through updateChangedFlags.
                val updatedFlags = changed or 1
                EnabledActionView(flag, target as Function0<Unit>, composer, updatedFlags)
            }
        }
    }
}
