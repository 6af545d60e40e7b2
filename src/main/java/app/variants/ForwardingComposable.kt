/*
 * Replays one of two layout calls with a modifier and two ComposableLambda slots fixed at
 * construction. The public constructor used picks the target. A modifier-first constructor gives
 * kind 0, which calls AppUtils.DependentSizeLayout with the first lambda as contentForCalculate
 * and the second as dependentContent. A lambda-first constructor gives kind 1, which calls
 * b0.M_2.b with the same values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.variants

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bridge.AppUtilsLayouts as AppUtils

public class ForwardingComposable private constructor(
    private val kind: Int,
    private val first: Any,
    private val modifier: Any,
    private val second: Any,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    constructor(
        modifier: Modifier,
        first: ComposableLambda,
        second: ComposableLambda,
        flags: Int,
    ) : this(0, first, modifier, second, flags)

    constructor(
        first: ComposableLambda,
        modifier: Modifier,
        second: ComposableLambda,
        flags: Int,
    ) : this(1, first, modifier, second, flags)

    /**
     * The fields are typed Any and cast back here; the casts hold because each constructor fixes
     * both the kind and the field types. The incoming changed value is ignored in favour of the
     * stored flags with the lowest bit set, which forces the call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> AppUtils.DependentSizeLayout(
                changed = updateChangedFlags(this.flags or 1),
                composer = composer,
                modifier = this.modifier as Modifier,
                contentForCalculate = this.first as ComposableLambda,
                dependentContent = this.second as ComposableLambda
            )
            else -> b0.M_2.b(
                updateChangedFlags(this.flags or 1),
                composer,
                this.modifier as Modifier,
                this.first as ComposableLambda,
                this.second as ComposableLambda
            )
        }
    }
}
