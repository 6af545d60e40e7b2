package d1

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

// Semantics (compose ui) under the names the lowered code uses: the configuration, the property keys and the
// property setters.

/** Semantics property keys. */
object r_2 {
    /** The pane title. */
    @JvmField
    val d: SemanticsPropertyKey<String> = SemanticsProperties.PaneTitle

    /** The error description. */
    @JvmField
    val D: SemanticsPropertyKey<String> = SemanticsProperties.Error
}

/** Semantics property setters. */
object t_2 {
    /** Sets the content description. */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** Sets the role by its number: 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list. */
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
    }
}
