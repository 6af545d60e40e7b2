package runtime

import androidx.compose.runtime.Composer

/** The composer's companion as the lowered code reads it: Empty, the slot of nothing remembered. */
object ComposerCompanion {
    @JvmField val Empty: Any = Composer.Empty
}

/** The lowered effects (SideEffect, DisposableEffect, LaunchedEffect) under the name a lowered hub gives them. */
typealias Effects = k0.d_2
