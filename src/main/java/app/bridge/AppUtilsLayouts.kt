/*
 * Lays out two composable lambdas, contentForCalculate and dependentContent, with a measure policy
 * that Ad.e_2 builds from both and that is kept in the composer between calls. Each call works out
 * its dirty bits, either skips or builds the layout through Z_2.d, then stores what Od.s returns
 * in scope.d.
 */
package app.bridge

import U0.Z_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.*
import x0.*
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The size-matched layout of the merged AppUtils (moved here from app.bridge.AppUtils, out): the restart block
 * app.variants.ForwardingComposable imports this object under that name.
 */
object AppUtilsLayouts {
    @JvmStatic
    fun DependentSizeLayout(
        changed: Int,
        composer: Composer?,
        modifier: Modifier?,
        contentForCalculate: ComposableLambda,
        dependentContent: ComposableLambda
    ) {
        var currentModifier = modifier
        val composerImpl = composer as k0.p_2
        composerImpl.X(876894265)
        // Bits 1 and 2 are always set; bits 4-6 hold contentForCalculate's state (32 or 16 when
        // worked out here) and bits 7-9 hold dependentContent's state (256 or 128).
        var dirty = changed or 6
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.h(contentForCalculate)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.h(dependentContent)) 256 else 128)
        }
        // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2+16+128, so the skip needs both
        // lambdas at 16 and 128; for example, dirty 0x96 gives 146.
        if ((dirty and 0x2db) == 146 && composerImpl.C()) {
            composerImpl.P()
        } else {
            currentModifier = Modifier.a
            composerImpl.V(-753905169)
            // Either lambda reading 32 or 256 forces a new policy rather than the stored one.
            val contentChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            var measurePolicy = composerImpl.L()
            if (contentChanged || measurePolicy === k0.l.a) {
                measurePolicy = Ad.e_2(19, contentForCalculate, dependentContent)
                composerImpl.f0(measurePolicy)
            }
            val policy = measurePolicy as Function2<*, *, *>
            composerImpl.p(false)
            // dirty and 0xe passes on bits 1-3, which always include the 6 set above.
            Z_2.d(currentModifier, policy, composerImpl, dirty and 0xe, 0)
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = Od.s(currentModifier, contentForCalculate, dependentContent, changed)
        }
    }
}
