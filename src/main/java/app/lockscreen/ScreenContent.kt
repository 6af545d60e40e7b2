package app.lockscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.theme.VennTheme
import k0.*

/** The lock screen's content, as LockScreenFragment's setContent calls it; runs the lowered form below. */
@Composable
fun ScreenContent(fragment: LockScreenFragment) {
    ScreenContent(fragment, currentComposer, 0)
}

/** The lowered lock screen content (moved out of app.feature.screens.ScreenContentLambda, where it was kind 13). */
@JvmName("ScreenContentLowered")
fun ScreenContent(fragment: LockScreenFragment, composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val state = k0.d_2.w(fragment.viewModel.uiState, composer)
            val composerImpl = composer
            composerImpl.V(1672010570)
            var remembered = composerImpl.L()
            // The flag starts as true and is built only when L() returns k0.l.a. f0 stores it, so
            // later recompositions get the same object back.
            if (remembered === k0.l.a) {
                remembered = k0.d_2.P(true, k0.P_2.f)
                composerImpl.f0(remembered)
            }
            val flag = remembered as k0.X_2<Any?>
            composerImpl.p(false)
            // The source-form LockStatusEffect holds the LaunchedEffect (keyed on the state).
            LockStatusEffect(fragment, flag, state, composerImpl, 0)
            VennTheme(fragment.vennConfig, null, false, s0.b_2.c(-513778868, LockScreenContent(fragment, state), composerImpl), composerImpl, 3080, 6)
        }
}
