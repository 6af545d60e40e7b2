package ui.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Shared modifier lambdas of the module composables. */
object ModuleModifierLambdas {
    /** An image module without a fixed width fills the width. */
    @JvmField
    val whenFixedWidth: Function3<Modifier, Composer, Int, Modifier> = { modifier, _, _ -> modifier.fillMaxWidth() }
}
