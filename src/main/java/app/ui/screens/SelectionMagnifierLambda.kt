package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import k0.Lowered

/**
 * Kind 11 of the merged screen lambdas (a composed modifier's factory; the build's [ScreenLambda] holds the top bars):
 * the text field selection magnifier, its centre ([center]) animated and handed to the platform magnifier ([magnifier]).
 */
class SelectionMagnifierLambda(private val kind: Int, private val center: Any?, private val magnifier: Any?) :
    Function3<Modifier, Composer, Int, Modifier> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-1914520728)
        val animated = rememberAnimatedMagnifierPosition(center, composer, 0) as State<Offset>
        val result = (magnifier as (() -> Offset) -> Modifier).invoke { animated.value }
        composer.endReplaceGroup()
        return result
    }

    private companion object {
        val rememberAnimatedMagnifierPosition =
            Lowered("androidx.compose.foundation.text.selection.SelectionMagnifierKt", "access\$rememberAnimatedMagnifierPosition")
    }
}
