/*
 * Renders two account-details fields through one three-argument lambda whose index picks the
 * branch. Both branches read the composer and change flags from the second and third arguments and
 * skip when the flags and the composer allow it. Otherwise they build a field theme whose border
 * corner radius is scaled by 1.5. Index 9 wraps the phone number view in a bordered container, and
 * index 10 draws a text field from the state's value. Any other index draws nothing and returns
 * Unit.
 */
package app.ui.screens

import accountdetails.AccountDetailsState
import accountdetails.value
import accountdetails.ui.IgnoreStringLambda
import accountdetails.ui.textField
import accountdetails.ui.instance
import androidx.compose.runtime.Composer
import app.ui.screens.PhoneNumberViewContent as ScreenLambda
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import com.dorravex.model.theme.account.AccountDetailsTheme
import containers.Containers
import app.support.SdkUtils as TextFields
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas

/**
 * The account details fields of ThemedScreenLambda (its kinds 9, the phone number view in its bordered box, and
 * 10, the e-mail field that can't be edited, moved out): [data] and [target] as the hub takes them.
 */
class AccountDetailsFields(
    @JvmField val index: Int,
    @JvmField val data: Any?,
    @JvmField val target: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The first argument is not read by either branch; the rest arrive untyped and are cast within
     * each branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            9 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Skipping needs the flags masked with 0x51 to equal exactly 16, and the composer
                // to be skipping: flags 16 or 18 qualify, while 17 (bit 1 set) or 80 (bit 64 set)
                // always recompose.
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null theme leaves canEditPhoneNumber not true, so the disabled branch runs
                    // and yields null, and background, border and padding then all become null.
                    val theme = data as AccountDetailsTheme?
                    val fieldTheme = if (theme?.canEditPhoneNumber == true) {
                        theme.textFieldTheme?.enabled
                    } else {
                        theme?.textFieldTheme?.disabled
                    }
                    val backgroundColor = fieldTheme?.backgroundColor
                    // The corner radius is scaled by 1.5 and truncated toward zero, so 8 becomes
                    // 12 and 5 becomes 7. A null border style stays null.
                    val borderStyle = fieldTheme?.borderStyle?.let { style ->
                        style.copy(cornerRadius = fieldTheme.borderStyle?.let { (it.cornerRadius * 1.5f).toInt() } ?: 0)
                    }
                    val padding = fieldTheme?.padding
                    val view = target as PhoneNumberView
                    // The container's content is PhoneNumberViewContent (imported as ScreenLambda)
                    // built with the phone view and kind 4.
                    Containers.bordered(backgroundColor, borderStyle, padding, ComposableLambdas.rememberLambda(-818955373, ScreenLambda(view, 4), composer), composer, 3648)
                }
                return Unit
            }
            10 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The roles are reversed from index 9: here data is the state and target is
                    // the theme.
                    val value = (data as AccountDetailsState).value
                    // Both the enabled and the disabled look get the scaled radius, so 6 becomes
                    // 9; a look or border style that is null stays null.
                    val theme = target as AccountDetailsTheme?
                    val fieldTheme = theme?.textFieldTheme?.let { textFieldTheme ->
                        textFieldTheme.copy(
                            enabled = theme.textFieldTheme?.enabled?.let { enabled ->
                                enabled.copy(
                                    borderStyle = theme.textFieldTheme?.enabled?.borderStyle?.let { style ->
                                        style.copy(
                                            cornerRadius = theme.textFieldTheme?.enabled?.borderStyle
                                                ?.let { (it.cornerRadius * 1.5f).toInt() } ?: 0
                                        )
                                    }
                                )
                            },
                            disabled = theme.textFieldTheme?.disabled?.let { disabled ->
                                disabled.copy(
                                    borderStyle = theme.textFieldTheme?.disabled?.borderStyle?.let { style ->
                                        style.copy(
                                            cornerRadius = theme.textFieldTheme?.disabled?.borderStyle
                                                ?.let { (it.cornerRadius * 1.5f).toInt() } ?: 0
                                        )
                                    }
                                )
                            },
                        )
                    }
                    // Only the value and the adjusted theme vary here; every other argument is a
                    // constant.
                    TextFields.textField(null, null, false, false, false, null, null, null, null, value, fieldTheme, null, null,
                        IgnoreStringLambda.instance, 0, null, null, composer, 384, 3080, 121339)
                }
                return Unit
            }
        }
        // Reached for any index other than 9 or 10, which draws nothing.
        return Unit
    }
}
