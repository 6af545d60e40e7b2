/*
 * Renders a spacer module. SpacerModule casts the config's content to VSpacer and builds a
 * modifier that fills the width with the spacer's margin, has a fixed height and carries its
 * background color. It emits that modifier through N.f_2.b and then stores a restart value on the
 * scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.util

import androidx.compose.runtime.Composer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VSpacer
import k0.m0_2
import k4.u_2
import k0.*
import x0.*
import androidx.compose.ui.Modifier

/*
 * The spacer module (moved out of app.compose.util.UiUtils).
 */

fun SpacerModule(moduleConfig: ModuleConfig, composer: Composer, changed: Int) {
    val composerImpl = composer
    val spacerInfo = J1.c_2.c(
        composerImpl, -1405556445, moduleConfig,
        "null cannot be cast to non-null type com.dorravex.model.vlayout.VSpacer"
    ) as VSpacer
    val modifier = u_2.L(androidx.compose.foundation.layout.c_2.d(Modifier.a, 1.0f), spacerInfo.margin)
    // A missing height defaults to 16.
    val height = moduleConfig.height ?: 16
    // A height of 24 gives 24f and a null height gives 16f. Unlike DeliveryDateModule, the height
    // is not passed through toInt() first.
    val sizedModifier = androidx.compose.foundation.layout.c_2.f(modifier, height.toFloat())
    val spacerBackgroundColor = spacerInfo.spacerBackgroundColor
    N.f_2.b(
        composerImpl,
        android.support.v4.media.session.b_2.o(sizedModifier, spacerBackgroundColor?.color, E0.P_2.a)
    )
    val scope: m0_2? = composerImpl.t()
    if (scope != null) {
        // This is the same Ld.t_2 that DeliveryDateModule stores, but with 1 as its last argument.
        scope.d = Ld.t_2(moduleConfig, changed, 1)
    }
}
