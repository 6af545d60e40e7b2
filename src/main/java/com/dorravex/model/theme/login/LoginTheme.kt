package com.dorravex.model.theme.login

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.CheckboxTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The look of the login and the sign up form (ThemeConfig.loginTheme / signupTheme, per style):
 * background, texts, the tab buttons that switch between the two forms, text fields, the
 * optional fields it shows and its checkboxes.
 */
@Serializable
data class LoginTheme(
    val backgroundImage: ImageTheme? = null,
    val logo: ImageTheme? = null,
    val navigationBar: NavigationBarTheme? = null,
    val formBackgroundColor: String? = null,
    val headerText: LabelTheme? = null,
    val subtitleText: LabelTheme? = null,
    val bodyText: LabelTheme? = null,
    val selectedButton: LabelTheme? = null,
    val unselectedButton: LabelTheme? = null,
    val loginButton: LabelTheme? = null,
    val signupButton: LabelTheme? = null,
    val guestButton: LabelTheme? = null,
    val forgotPasswordButton: LabelTheme? = null,
    val legalLabelStyle: LabelTheme? = null,
    val textFieldTheme: TextFieldTheme? = null,
    val useIconInTextField: Boolean = false,
    val actualEnabledTextfields: EnabledTextFields? = null,
    val checkboxListTheme: List<CheckboxTheme>? = null,
) {
    /** The text field look of the form; a plain one when the theme sets none. */
    fun generateTextFieldTheme(): TextFieldTheme = textFieldTheme ?: TextFieldTheme()

    /** The hint shown with each text field: the text field theme's placeholder label. */
    fun generateHintLabelTheme(): LabelTheme = textFieldTheme?.placeholder ?: LabelTheme()

    /** The configured tab button for the selected or the unselected tab, else the default one. */
    fun generateTabButtonTheme(isSelected: Boolean): LabelTheme =
        (if (isSelected) selectedButton else unselectedButton) ?: defaultTabButtonTheme(isSelected)

    /**
     * The tab button when the theme sets none: the selected tab bold and dark on white, the other
     * one grey on the switcher's own background.
     */
    fun defaultTabButtonTheme(isSelected: Boolean): LabelTheme = LabelTheme(
        textStyle = TextStyle(
            fontStyle = if (isSelected) "bold" else "regular",
            textColor = if (isSelected) "#000000" else "#8E8E93",
        ),
        borderStyle = BorderStyle(cornerRadius = 8),
        backgroundColor = if (isSelected) "#FFFFFF" else null,
    )
}

/** The optional sign up fields the form shows. */
@Serializable
data class EnabledTextFields(
    val phoneNumber: Boolean = false,
    val dob: Boolean = false,
    val nationality: Boolean = false,
)

/**
 * The look of the forgot-password screen (ThemeConfig.forgotPasswordTheme, per style): background
 * image and navigation bar, the form's background, its texts, the e-mail field and the reset and
 * cancel buttons. A missing entry leaves that element out.
 */
@Serializable
data class ForgotPasswordTheme(
    val backgroundImage: ImageTheme? = null,
    val navigationBar: NavigationBarTheme? = null,
    val formBackgroundColor: String? = null,
    val headerText: LabelTheme? = null,
    val subtitleText: LabelTheme? = null,
    val bodyText: LabelTheme? = null,
    val textFieldTheme: TextFieldTheme? = null,
    val forgotPasswordButton: LabelTheme? = null,
    val cancelButton: LabelTheme? = null,
)
