package app.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support2.SignUpButton
import com.dorravex.model.theme.base.LabelTheme

/**
 * Draws the sign up button with its start screen action (app.ui.support2), for
 * every kind.
 */
class ThemeLabelTertiaryContent(
    val modifier: Modifier,
    val labelTheme: LabelTheme,
    val action: StartScreenLambda,
    val changedFlags: Int,
    val kind: Int,
) : @Composable () -> Unit
{
    // Kind selects which start screen style draws the button.
    @Composable
    override fun invoke()
    {
        when (kind)
        {
            0 ->
                SignUpButton(
                    modifier, labelTheme, { action() }
                )
            else ->
                SignUpButton(
                    modifier, labelTheme, { action() }
                )
        }
    }
}
