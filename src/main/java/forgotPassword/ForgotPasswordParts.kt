package forgotPassword

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.SdkUtils
import app.ui.support.LabelText
import app.ui.support.parseColor
import app.theme.defaults.placeholderLabelTheme
import com.dorravex.android.R
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.login.ForgotPasswordTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import login.UserInputData2
import login.UserInputType
import pricing.ButtonLinker
import pricing.VennConfig

/** The form entry's kind, under the name the forgot-password screen reads. */
internal val UserInputData2.type: UserInputType get() = inputType

/** The text field's hint look when the screen's theme sets none. */
internal val defaultPlaceholderLabelTheme: LabelTheme = placeholderLabelTheme()

/** A string resource of the app. */
@Composable
internal fun SdkUtils.stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

/**
 * The screen's navigation bar: the theme's bar with the leading slot (the back button, when given), the theme's
 * title and the trailing slot. The slots are composable lambdas taking the bar's row.
 */
@Composable
internal fun SdkUtils.NavigationBarLayout(
    modifier: Modifier,
    theme: NavigationBarTheme?,
    buttonLinker: ButtonLinker,
    leadingOnPress: Function3<RowScope, Composer, Int, Unit>?,
    trailingOnPress: Function3<RowScope, Composer, Int, Unit>?,
) {
    val title: @Composable RowScope.() -> Unit = {
        theme?.title?.let { LabelText(text = it.text ?: "", theme = it) }
    }
    app.ui.utils.NavigationBarLayout(
        modifier, theme, buttonLinker, true, null, leadingOnPress, trailingOnPress, title, currentComposer, 0, 0,
    )
}

/**
 * The screen's composable pieces by [kind]; 25: the navigation bar's back button, tinted with the bar's back
 * button colour, whose click runs the screen's back action (ForgotPasswordActions kind 0).
 */
internal class ScreenLambda(
    private val kind: Int,
    private val theme: ForgotPasswordTheme?,
    private val screen: ForgotPasswordFragment,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        erased<Function4<ForgotPasswordTheme?, ForgotPasswordFragment, Composer, Int, Unit>>(backButton)
            .invoke(theme, screen, composer, 0)
    }
}

/** An unchecked cast: a composable lambda is every FunctionN at once, which a checked cast does not accept. */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T

private val backButton: @Composable (ForgotPasswordTheme?, ForgotPasswordFragment) -> Unit = { theme, screen ->
    Icon(
        painter = painterResource(R.drawable.baseline_arrow_back_black_24),
        contentDescription = null,
        modifier = Modifier.size(28.dp).clickable { ForgotPasswordActions(screen, 0).invoke() },
        tint = Color(parseColor(-16777216, theme?.navigationBar?.backButton?.textStyle?.textColor)),
    )
}

/**
 * The screen's text field: [label] above, [placeholder] inside while empty, the error look when [isError];
 * each change of the text goes to [screenActionFn]. [container] is not used.
 */
@Composable
internal fun TextFieldStateInternal(
    modifier: Modifier,
    isPassword: Boolean,
    label: String,
    placeholder: String,
    isError: Boolean,
    text: TextFieldValue,
    theme: TextFieldTheme?,
    placeholderLabelTheme: LabelTheme,
    @Suppress("UNUSED_PARAMETER") container: Any?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    screenActionFn: (String) -> Unit,
) {
    val style = theme?.textStyle
    OutlinedTextField(
        value = text,
        onValueChange = { screenActionFn(it.text) },
        modifier = modifier,
        textStyle = if (style == null) TextStyle.Default else TextStyle(
            color = Color(parseColor(-16777216, style.textColor)),
            fontSize = style.fontSize.sp,
        ),
        label = { Text(label) },
        placeholder = { LabelText(text = placeholder, theme = theme?.placeholder ?: placeholderLabelTheme) },
        isError = isError,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}

