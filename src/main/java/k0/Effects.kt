package k0

import androidx.compose.runtime.DisposableEffectScope

/** The scope a DisposableEffect's block runs in, as the lowered effects name it. */
typealias F_2 = DisposableEffectScope
