/*
 * Re-exposes Composer.Empty under two names and keeps two Compose equality policies as
 * Java-readable fields.
 */
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object ComposerEmpty {
    @JvmField val empty: Any = Composer.Empty
}

object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty
}

object ComposeEmpty {
    /**
     * Writing an equal Boolean is no change.
     */
    @JvmField val flagPolicy = structuralEqualityPolicy<Boolean>()
    @JvmField val triggerPolicy = neverEqualPolicy<Unit>()
}
