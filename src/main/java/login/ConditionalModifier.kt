/*
 * Applies N to the given modifier together with a remembered scroll state, from within
 * composition.
 */
package login

import M5.N
import M5.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private object ConditionalModifier {

	@Composable
	operator fun invoke(modifier: Modifier): Modifier {
		return modifier.N(
			rememberScrollState(),
		)
	}
}
