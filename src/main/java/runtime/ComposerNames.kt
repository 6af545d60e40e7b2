package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/* The composer, its empty slot and state policies under the names app.product.cell6's lowered cells give them. */
typealias ComposerBackend = Composer
typealias StateCell = androidx.compose.runtime.MutableState<Unit>

object ComposerEmpty {
    @JvmField val empty: Any = Composer.Empty
}

object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty
}

object ComposeEmpty {
    @JvmField val flagPolicy = structuralEqualityPolicy<Boolean>()
    @JvmField val triggerPolicy = neverEqualPolicy<Unit>()
}
