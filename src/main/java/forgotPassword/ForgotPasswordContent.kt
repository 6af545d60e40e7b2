/*
 * Builds the forgot-password screen in Compose from a theme looked up for this screen, reading
 * form state from the fragment's view model. A full-size back layer holds the background image and
 * navigation bar. A form column aligned to the bottom holds the optional labels, the email field,
 * the reset button and the cancel button. Text edits go to an ActionDispatcher with id 10, and the
 * buttons go to ForgotPasswordActions ids 1 and 2. A launched effect forwards the view model's
 * events to an ActionCollector for as long as the content stays composed.
 */
package forgotPassword

import app.ui.support.LabelText
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.support.SdkUtils
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import login.InputType
import ui.modules.ActionDispatcher
import locals.LocalThemeConfig
import com.dorravex.android.R
import app.navbar.ThemedImageLabel
import app.auth.ActionCollector

/*
    Forgot password screen: background image and navigation bar, followed by a form with
    header, subtitle and body labels, the email field, the reset password button and the cancel button.
 */
@Composable
    fun ForgotPasswordContent(screen: ForgotPasswordFragment) {
    // The theme may be null, so every themed part below is either skipped or falls back to an
    // empty string or a null theme.
    val theme =
        VennStyles.getTheme(
            LocalThemeConfig.current.forgotPasswordTheme,
            screen.vennConfig.getStyle(),
            ScreenConfigurations.ForgotPasswordScreen,

            ).theme
    val viewModel = screen.viewModel
    // Subscribing through collectAsState makes the content recompose whenever the form state flow
    // emits, for example after validation marks the email invalid.
    val viewState = viewModel.formStateFlow.collectAsState()

    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    Box(modifier = Modifier) {
        Box(
            modifier =
                android.support.v4.media.session.b_2.o(
                    Modifier,
                    theme?.formBackgroundColor,
                    RectangleShape
                )
                    .fillMaxSize()
        ) {
            ThemedImageLabel(
                modifier = Modifier.fillMaxWidth(1f),
                url = theme?.backgroundImage?.url
            )
            SdkUtils.NavigationBarLayout(
                modifier =
                    Modifier
                        .align(Alignment.TopCenter),
                theme = theme?.navigationBar,
                buttonLinker = screen.buttonLinker,
                leadingOnPress =
                if (theme?.navigationBar
                        ?.options
                        ?.leading
                        .isNullOrEmpty()
                ) {
                    // A leading press handler is passed only when the theme gives no leading
                    // options, whether null or empty; otherwise the navigation bar gets null here.
                    ScreenLambda(25, theme, screen)
                } else {
                    null
                },
                trailingOnPress = null,
            )
        }
        Column(
            modifier =
            android.support.v4.media.session.b_2.o(
                Modifier,
                theme?.formBackgroundColor,
                RectangleShape
            )
                .fillMaxWidth(1f)
                .align(Alignment.BottomCenter)
        ) {
            // The header, subtitle and body are each drawn only when present in the theme, and a
            // missing text becomes "".
            Column(modifier = Modifier.fillMaxWidth(1f)) {
                theme?.headerText?.let {
                    LabelText(
                        modifier = Modifier.fillMaxWidth(1f),
                        text = it.text ?: "",
                        theme = it,
                    )
                }

                theme?.subtitleText?.let {
                    LabelText(
                        modifier = Modifier.fillMaxWidth(1f),
                        text = it.text ?: "",
                        theme = it
                    )
                }

                theme?.bodyText?.let {
                    LabelText(
                        modifier = Modifier.fillMaxWidth(1f),
                        text = it.text ?: "",
                        theme = it
                    )
                }
            }

            // Get Email inputData
            val emailState =
                viewState.value.userInputInfo.firstOrNull { it.type == InputType.EMAIL }

            // The field is drawn only when the form state holds an email entry, so an empty form
            // shows no input.
            emailState?.let {
                // Text field label and placeholder

                val resetTitle =
                    SdkUtils.stringResource( R.string.reset_password.toInt()).uppercase()

                val resetDescription = SdkUtils.stringResource( R.string.forgot_title.toInt())

                // The field is rebuilt from state on each recomposition with the cursor placed at
                // the end. For example, the value "ab" gives TextRange(2, 2). isError mirrors the
                // entry's isValid flag, and every keyboard action is a no-op.
                TextFieldStateInternal(
                    modifier = Modifier,
                    isPassword = false,
                    label = resetTitle,
                    placeholder = resetDescription,
                    isError = !it.isValid,
                    text = TextFieldValue(it.value, TextRange(it.value.length, it.value.length)),
                    theme = theme?.textFieldTheme,
                    placeholderLabelTheme = defaultPlaceholderLabelTheme,
                    container = null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = {},
                        onGo = {},
                        onNext = {},
                        onPrevious = {},
                        onSearch = {},
                        onSend = {}
                    ),
                    screenActionFn = ActionDispatcher(screen, 10)
                )
            }

            // The reset button appears only when the theme defines it, and a tap runs action 1,
            // which validates and requests the reset.
            theme?.forgotPasswordButton?.let {
                LabelText(
                    modifier =
                    io.sentry.config.a_2.M(
                        Modifier.fillMaxWidth(1f),
                        ForgotPasswordActions(
                            screen,
                            1
                        )
                    ),
                    text = it.text ?: "",
                    theme = it
                )
            }

            // The cancel button is always drawn, even without a theme entry, in which case it has
            // empty text and a null theme. A tap runs action 2, which goes back.
            LabelText(
                modifier =
                io.sentry.config.a_2.M(
                    Modifier.fillMaxWidth(1f),
                    ForgotPasswordActions(screen, 2)
                ),
                text = theme?.cancelButton?.text ?: "",
                theme = theme?.cancelButton
            )
        }
    }

    // Because the key is constant, collection starts once when this content enters composition and
    // is cancelled when it leaves.
    LaunchedEffect(true) {
        screen.viewModel.eventFlow.collect(ActionCollector(scope, context, screen, 4))
    }
}
