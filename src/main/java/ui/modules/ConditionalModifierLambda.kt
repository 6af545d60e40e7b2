/*
 * Holds a callback, a text box and a case index so that a composable call applies M, with a
 * LinkClickAction2 built from those same three values, to the given modifier.
 */
package ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.vlayout.VTextBox
import io.sentry.config.M

class ConditionalModifierLambda(private val function: (Any?) -> Unit, private val textBox: VTextBox, private val caseIndex: Int) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.M(LinkClickAction2(function, textBox, caseIndex))
    }
}
