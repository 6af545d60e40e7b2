/*
 * Draws a combined sign-up and login form whose layout, texts and themes depend on
 * uiState.selectedType, with the login theme used only in login mode and the sign-up theme
 * otherwise. The typed text is kept in remembered local state so the fields can be cleared when a
 * tab is tapped, while every edit is also reported upward through onValueChange. Tab taps,
 * checkbox taps and button taps are handed to the caller's callbacks, and the form only changes
 * mode once the caller supplies a new uiState. Which inputs and checkboxes appear is driven by
 * uiState.userInputInfo and uiState.checkboxList. Missing theme values fall back to string
 * resources or built-in default themes.
 */
package app.auth2

import android.text.Html
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.config.LocalConfigProvider
import com.dorravex.android.R
import app.config.LocalInfoConfig
import app.config.LocalThemeConfig
import app.ui4.getOverrideString
import app.ui.fragments.FilterState
import app.ui.image.ThemedImage
import app.ui.image.UrlImage
import app.ui.support.LabelText
import app.ui.label.applyLabelTheme
import app.ui.label.showErrorLabel
import app.ui.modifiers.applyPadding
import app.ui.modifiers.hexBackground
import app.ui.modifiers.tappable
import app.ui.textfield.textFieldBase
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.CheckboxTheme
import com.dorravex.model.theme.login.LoginPreference
import com.dorravex.model.theme.login.LoginTheme
import login.InputErrorType
import login.LoginFieldHandler
import login.LoginRegisterState
import login.LoginScreenAction
import login.LoginScreenHandler
import login.UserInputData2
import pricing.ButtonLinker

/**
 * Vertical gap between the children of the form's main column.
 */
val itemSpacing = 14.dp

/**
 * Stateless apart from the three remembered text values: everything else comes from uiState and
 * the composition locals, and every user action leaves through one of the callback parameters.
 */
@Composable
fun AuthForm(
  uiState: LoginRegisterState,
  typefaces: FilterState,
  buttonLinker: ButtonLinker,
  onPreferenceChange: LoginScreenHandler,
  onValueChange: LoginFieldHandler,
  onForgotPasswordClick: LoginScreenAction,
  onSkipForNowClick: LoginScreenAction,
  onLoginClick: LoginScreenAction,
  onSignUpClick: LoginScreenAction,
  onUpdateCheckboxList: LoginScreenHandler,
  setPasswordField: LoginScreenHandler
) {

  // Both themes are always looked up under the same style key whatever the mode, and either lookup
  // can yield null, so later code null-checks each one.
  val signUpTheme = LocalThemeConfig.current.signupTheme[VennStyles.Cardano]
  val loginTheme = LocalThemeConfig.current.loginTheme[VennStyles.Cardano]

  // Upper bound on the length of all-digit input in the email field, 13 when the info config gives
  // none.
  val phoneMaxDigit =
    LocalInfoConfig.current.phoneMaxDigit ?: 13

  // Any selectedType other than Login, including Signup, picks the sign-up theme.
  val authTheme: LoginTheme? = when {
    uiState.selectedType == LoginPreference.Login -> loginTheme
    else -> signUpTheme
  }

  val focusManager = LocalFocusManager.current

  // Remembered across recompositions; these hold the text as shown, which can differ from what is
  // sent upward (a phone number gets the country code prefix).
  val userEmail = remember { mutableStateOf(TextFieldValue("")) }
  val password = remember { mutableStateOf(TextFieldValue("")) }
  val phoneNumberText = remember { mutableStateOf(TextFieldValue("")) }

  Box {
    // A global login background image takes precedence over the mode theme's own background; with
    // neither, no background image is drawn.
    if (LocalThemeConfig.current.loginBackgroundImageUrl != null) {
      ThemedImage(
        url = LocalThemeConfig.current.loginBackgroundImageUrl,
        contentScale = ContentScale.Crop
      )
    } else if (authTheme?.backgroundImage?.url != null) {
      ThemedImage(
        modifier = Modifier.fillMaxSize(),
        url = authTheme.backgroundImage?.url,
        imageTheme = authTheme.backgroundImage,
        contentScale = ContentScale.Crop
      )
    }

    Column(
      modifier = Modifier.applyPadding(Padding(48, 24, 0, 24)),
      verticalArrangement = Arrangement.spacedBy(itemSpacing, Alignment.CenterVertically)
    ) {
      // Logo
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
      ) {
        // The logo comes from the sign-up theme in both modes; only when it has none is the
        // config's logo override used, and if that is null too the row stays empty.
        if (signUpTheme?.logo != null) {
          ThemedImage(url = signUpTheme.logo?.url, imageTheme = signUpTheme.logo, fillMaxWidth = false)
        } else {
          LocalThemeConfig.current.logoOverride()?.let {
            ThemedImage(url = it.url, fillMaxWidth = false)
          }
        }
      }
      // Sign up / login tabs
      val cornerRadius = signUpTheme?.selectedButton?.borderStyle?.cornerRadius ?: 8
      // The tab strip is clipped to the sign-up theme's selected-button corner radius, 8 when that
      // is absent.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(cornerRadius))
          .hexBackground("#F7F7F7", RectangleShape)
          .padding(horizontal = 4.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The unselected theme is taken from the sign up theme whenever it defines a selected button
        val selectedButtonTheme = when {
          // The source theme is chosen by whether the sign-up theme defines a selected button; if
          // not, the login theme is used with its default tab theme as fallback, and only when the
          // login theme is null does the mode theme generate one.
          signUpTheme?.selectedButton != null -> signUpTheme.selectedButton ?: signUpTheme.defaultTabButtonTheme(true)
          loginTheme != null -> loginTheme.selectedButton ?: loginTheme.defaultTabButtonTheme(true)
          else -> authTheme?.generateTabButtonTheme(
            isSelected = uiState.selectedType == LoginPreference.Signup
          )
        }
        // Uses the same branch conditions as the selected theme, so both tabs are always styled
        // from the same source theme.
        val unselectedButtonTheme = when {
          signUpTheme?.selectedButton != null -> signUpTheme.unselectedButton ?: signUpTheme.defaultTabButtonTheme(false)
          loginTheme != null -> loginTheme.unselectedButton ?: loginTheme.defaultTabButtonTheme(false)
          else -> authTheme?.generateTabButtonTheme(
            isSelected = uiState.selectedType == LoginPreference.Signup
          )
        }

        // A configured override string wins over the bundled resource.
        val signUpButtonLabel = getOverrideString(LocalInfoConfig.current, OverrideStringKey.signUp) ?: stringResource(R.string.signup_title)
        // The sign-up tab gets the selected look only while sign-up is the active mode.
        val signUpButtonTheme = if (uiState.selectedType == LoginPreference.Signup) {
          selectedButtonTheme
        } else {
          unselectedButtonTheme
        }
        LabelText(
          modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .tappable {
              // Focus is dropped and all three fields are emptied before the mode change is
              // reported, so text typed in one mode is not carried into the other; this also
              // happens when the tapped tab is already active.
              focusManager.clearFocus()
              userEmail.value = TextFieldValue("")
              password.value = TextFieldValue("")
              phoneNumberText.value = TextFieldValue("")
              // Only reports the choice; the tab highlight and fields change when the caller
              // passes back a uiState with the new selectedType.
              onPreferenceChange(LoginPreference.Signup)
            },
          text = signUpButtonLabel,
          theme = signUpButtonTheme?.copy(alignment = LabelAlignment.Center, padding = Padding(16, 0, 16, 0))
        )
        // A configured override string wins over the bundled resource, as for the sign-up tab.
        val loginButtonLabel = getOverrideString(LocalInfoConfig.current, OverrideStringKey.login) ?: stringResource(R.string.login)
        val loginButtonTheme = if (uiState.selectedType == LoginPreference.Login) {
          selectedButtonTheme
        } else {
          unselectedButtonTheme
        }
        LabelText(
          modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .tappable {
              focusManager.clearFocus()
              userEmail.value = TextFieldValue("")
              password.value = TextFieldValue("")
              phoneNumberText.value = TextFieldValue("")
              // Same reset order as the sign-up tab: clear focus and text first, then report
              // Login.
              onPreferenceChange(LoginPreference.Login)
            },
          text = loginButtonLabel,
          theme = loginButtonTheme?.copy(alignment = LabelAlignment.Center, padding = Padding(16, 0, 16, 0))
        )
      }
      // Sign up fields
      AnimatedVisibility(visible = uiState.selectedType == LoginPreference.Signup) {
        // phoneNumberText is owned here and passed down so the tab taps above can clear it along
        // with the other fields.
        SignupFields(uiState, authTheme, onValueChange, focusManager, phoneMaxDigit, phoneNumberText)
      }
      // Email
      val emailPhoneField = uiState.userInputInfo.find { it.type == UserInputData2.EMAIL }
      // The field appears only if userInputInfo has an EMAIL entry; find takes the first one, and
      // that entry's error type and validity drive the helper text and enabled flag.
      emailPhoneField?.let {
        val countryCode = LocalConfigProvider.current.config.phoneCountryCode
        // The field accepts either an email or a phone number: non-empty all-digit input counts as
        // a phone number and is sent with the config's country code prefixed, e.g. code "+1" and
        // input "5551234" send "+15551234", while "a5" is sent unchanged; setPasswordField is told
        // which kind it is on every edit.
        textFieldBase(
          value = userEmail.value,
          theme = authTheme?.generateTextFieldTheme(),
          label = stringResource(R.string.email),
          helper = when (it.errorType) {
            // Only EMPTY and INVALID have specific messages; any other error type shows the
            // contact-support text.
            InputErrorType.EMPTY -> stringResource(R.string.email_required)
            InputErrorType.INVALID -> stringResource(R.string.invalid_email)
            else -> stringResource(R.string.contact_support)
          },
          enabled = !it.isValid,
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
          keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Down) }),
          hintTheme = authTheme?.generateHintLabelTheme(),
          useIcon = authTheme?.useIconInTextField ?: false,
          icon = { Icon(Icons.Default.Email, contentDescription = null) },
          onValueChange = { newValue ->
            val isPhoneNumber = newValue.text.isNotEmpty() && newValue.text.all { char -> char.isDigit() }
            if (isPhoneNumber && newValue.text.length > phoneMaxDigit) {
              // Rejects the edit outright, so the state keeps its previous value: with
              // phoneMaxDigit 13, typing a 14th digit leaves the 13-digit text in place and
              // nothing is reported.
              return@textFieldBase
            }
            userEmail.value = newValue
            setPasswordField(isPhoneNumber)
            onValueChange(
              UserInputData2.EMAIL,
              if (isPhoneNumber) countryCode.orEmpty() + newValue.text else newValue.text
            )
          }
        )
      }
      // Password
      val passwordField = uiState.userInputInfo.find { it.type == UserInputData2.PASSWORD }
      // Shown only when userInputInfo has a PASSWORD entry; its helper text is always the
      // contact-support message.
      passwordField?.let {
        // The Done action clears focus instead of moving on, since this is the last text field in
        // the form.
        textFieldBase(
          value = password.value,
          theme = authTheme?.generateTextFieldTheme(),
          label = stringResource(R.string.password),
          helper = stringResource(R.string.contact_support),
          enabled = !it.isValid,
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
          keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() }),
          hintTheme = authTheme?.generateHintLabelTheme(),
          useIcon = authTheme?.useIconInTextField ?: false,
          icon = { Icon(Icons.Default.Lock, contentDescription = null) },
          onValueChange = { newPasswordField ->
            password.value = newPasswordField
            onValueChange(UserInputData2.PASSWORD, newPasswordField.text)
          }
        )
      }
      // Checkbox
      Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically)
      ) {
        // Each checkbox is drawn only if the active mode's theme has a checkbox theme at the same
        // index; getOrNull skips items beyond the theme list instead of failing, and a tap reports
        // just the index.
        uiState.checkboxList.forEachIndexed { index, item ->
          val checkboxTheme: CheckboxTheme? = if (uiState.selectedType == LoginPreference.Login) {
            loginTheme?.checkboxListTheme?.getOrNull(index)
          } else {
            signUpTheme?.checkboxListTheme?.getOrNull(index)
          }
          checkboxTheme?.let {
            Row(
              modifier = Modifier
                .tappable { onUpdateCheckboxList(index) }
                .fillMaxWidth()
                .applyPadding(it.padding),
              verticalAlignment = Alignment.CenterVertically
            ) {
              // Checked items show the selected image and unchecked ones the unselected image; a
              // missing URL becomes an empty string.
              UrlImage(
                modifier = Modifier.size(25.dp),
                url = if (item.isChecked) it.selected?.url
                  ?: "" else it.unselected?.url ?: "",
                contentDescription = null
              )
              // The label text comes from the checkbox theme's message, not from the item, and is
              // empty when the theme has none.
              showErrorLabel(
                modifier = Modifier.fillMaxWidth(),
                text = checkboxTheme.message?.text ?: "",
                theme = checkboxTheme.message
              )
            }
          }
        }
      }
      // Legal
      authTheme?.legalLabelStyle?.hyperlinkStyle?.let {
        // Used in both modes when the legal label style defines a hyperlink style; tapped links
        // are opened through buttonLinker.
        LabelText(
          text = getOverrideString(LocalInfoConfig.current, OverrideStringKey.signupLegal)
            ?: stringResource(
              R.string.signup_legal_text,
              stringResource(R.string.terms_of_use)
            ),
          theme = authTheme?.legalLabelStyle,
          onLinkClicked = { link -> buttonLinker.openLink(link) }
        )
      } ?: run {
        // Reached when the mode theme, its legal label style or its hyperlink style is null; the
        // text is then built only in sign-up mode, from a format resource with the terms label and
        // the two config URLs, each empty when unset.
        val signUpLegalText = when {
          uiState.selectedType == LoginPreference.Signup -> stringResource(
            R.string.signup_text_format,
            stringResource(R.string.terms_of_use),
            LocalConfigProvider.current.config.termsOfServiceUrl.orEmpty(),
            LocalConfigProvider.current.config.privacyPolicyUrl.orEmpty()
          )
          else -> null
        }
        signUpLegalText?.let {
          // The formatted string is parsed as HTML on every recomposition of this block, and a
          // plain TextView displays the resulting spans.
          val spanned = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
          // The factory creates the TextView once; update sets the text and label theme again on
          // each recomposition so changes in either reach the view.
          AndroidView(
            factory = { context -> TextView(context) },
            modifier = Modifier.fillMaxWidth(),
            update = { textView ->
              textView.text = spanned
              textView.applyLabelTheme(authTheme?.legalLabelStyle, typefaces)
            }
          )
        }
      }
      // The action buttons follow the mode; any value other than Login or Signup shows none.
      when (uiState.selectedType) {
        LoginPreference.Login -> {
          // The button's own text wins over the resource; the theme is copied so it is end-aligned
          // with fixed padding.
          val forgotPasswordLabel = authTheme?.forgotPasswordButton?.text ?: stringResource(id = R.string.forgot_password)
          val theme = authTheme?.forgotPasswordButton?.copy(alignment = LabelAlignment.End, padding = Padding(8, 0, 8, 0))
          LabelText(
            modifier = Modifier.fillMaxWidth().tappable {
              focusManager.clearFocus()
              onForgotPasswordClick()
            },
            text = forgotPasswordLabel,
            theme = theme
          )
          val loginLabel = authTheme?.loginButton?.text ?: stringResource(id = R.string.login)
          // This local name shadows the outer login theme; inside this branch it is the styled
          // login button.
          val loginTheme = authTheme?.loginButton?.copy(alignment = LabelAlignment.Center, padding = Padding(14, 0, 14, 0))
          // Shows a loading state while uiState.isLoginLoading is true.
          LabelText(
            modifier = Modifier.fillMaxWidth().tappable {
              focusManager.clearFocus()
              onLoginClick()
            },
            text = loginLabel,
            theme = loginTheme,
            isLoading = uiState.isLoginLoading
          )
        }
        LoginPreference.Signup -> {
          val signUpLabel = authTheme?.signupButton?.text ?: stringResource(id = R.string.signup_title)
          val theme = authTheme?.signupButton?.copy(alignment = LabelAlignment.Center, padding = Padding(14, 0, 14, 0))
          // Shows a loading state while uiState.isSignupLoading is true.
          LabelText(
            modifier = Modifier.fillMaxWidth().tappable {
              focusManager.clearFocus()
              onSignUpClick()
            },
            text = signUpLabel,
            theme = theme,
            isLoading = uiState.isSignupLoading
          )
        }
        else -> {}
      }
      // Guest button
      val guestButtonText = authTheme?.guestButton?.text ?: stringResource(id = R.string.guest_button)
      // Shown in both modes; without a guest button in the mode theme the built-in default below
      // is used, and the copy forces centred text either way.
      val theme = authTheme?.guestButton ?: defaultGuestButtonTheme()
      val guestThemeAligned = theme.copy(alignment = LabelAlignment.Center)
      LabelText(
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 8.dp)
          .tappable { onSkipForNowClick() },
        text = guestButtonText,
        theme = guestThemeAligned
      )
    }
  }
}

/**
 * Theme for the guest button when the active mode theme defines none: centred, medium-weight
 * 14-size grey text.
 */
fun defaultGuestButtonTheme(): LabelTheme =
  LabelTheme(
    alignment = LabelAlignment.Center,
    style = TextStyle("medium", 14, "#8F8F8F", false),
    padding = Padding(8, 0, 0, 0),
    background = "#00FFFFFF"
  )
