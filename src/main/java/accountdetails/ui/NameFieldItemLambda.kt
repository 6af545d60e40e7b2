/*
 * Renders one name text field inside a lazy list item. Variant 0 binds the last name, and any
 * other variant binds the first name. Each branch reads the state to decide whether the field is
 * enabled and marked with an error, then scales the theme's border corner radii. It passes the
 * name, the scaled theme, the keyboard value and an AccountDetailsCallback built from the view
 * model to SdkUtils.AccountDetailsTextField with the given composer. The two branches differ only
 * in the field checked for errors, the name shown and the callback number, 3 or 4.
 */
package accountdetails.ui

import W.b0_2
import accountdetails.AccountDetailsCallback
import accountdetails.AccountDetailsField
import accountdetails.AccountDetailsState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.model.theme.account.AccountDetailsTheme
import kotlin.jvm.internal.Lambda
import app.support.SdkUtils

/* Composable lambda used by account details name field rendering */
internal class NameFieldItemLambda(
    private val state: AccountDetailsState,
    private val theme: AccountDetailsTheme?,
    private val viewModel: AccountDetailsViewModel,
    private val variant: Int
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p0: LazyItemScope, p1: Composer, p2: Int) {
        when (variant) {
            0 -> {
                val state = this.state
                // The field is editable only while isSubmitting is false, so input is locked for
                // as long as a submission is in progress.
                val enabled = !state.isSubmitting
                // The error flag is raised only when LAST_NAME is among the form errors, so errors
                // on other fields leave this one unmarked.
                val hasError = state.formErrors.contains(AccountDetailsField.LAST_NAME)
                val keyboard = b0_2(2, 1, 6, 112)
                // Border corners of both states are enlarged by half
                val overlaidTheme = theme?.textFieldTheme?.let { base ->
                    base.copy(
                        enabled = base.enabled?.copy(
                            borderStyle = base.enabled?.borderStyle?.let { style ->
                                style.copy(cornerRadius = (style.cornerRadius * 1.5f).toInt())
                            }
                        ),
                        disabled = base.disabled?.copy(
                            borderStyle = base.disabled?.borderStyle?.let { style ->
                                style.copy(cornerRadius = (style.cornerRadius * 1.5f).toInt())
                            }
                        )
                    )
                }
                // The overlaid theme multiplies both corner radii by 1.5 and truncates toward
                // zero, so 8 becomes 12 and 5 becomes 7. When the theme or its textFieldTheme is
                // null, null is passed instead. The last name is the value shown, and the callback
                // is tied to the view model with 3.
                SdkUtils.AccountDetailsTextField(
                    null,
                    null,
                    enabled,
                    false,
                    hasError,
                    null,
                    null,
                    null,
                    null,
                    state.lastName,
                    overlaidTheme,
                    keyboard,
                    null,
                    AccountDetailsCallback(viewModel, 3),
                    0,
                    null,
                    null,
                    p1,
                    0,
                    8,
                    119275
                )
            }
            else -> {
                val state = this.state
                val enabled = !state.isSubmitting
                // This mirrors the last name branch but checks FIRST_NAME, so the two fields
                // report their errors independently.
                val hasError = state.formErrors.contains(AccountDetailsField.FIRST_NAME)
                val keyboard = b0_2(2, 1, 6, 112)
                // Border corners of both states are enlarged by half
                val overlaidTheme = theme?.textFieldTheme?.let { base ->
                    base.copy(
                        enabled = base.enabled?.copy(
                            borderStyle = base.enabled?.borderStyle?.let { style ->
                                style.copy(cornerRadius = (style.cornerRadius * 1.5f).toInt())
                            }
                        ),
                        disabled = base.disabled?.copy(
                            borderStyle = base.disabled?.borderStyle?.let { style ->
                                style.copy(cornerRadius = (style.cornerRadius * 1.5f).toInt())
                            }
                        )
                    )
                }
                // This shows state.firstName and builds AccountDetailsCallback with 4 instead of
                // 3, which is what tells this field's callback apart from the last name one.
                SdkUtils.AccountDetailsTextField(
                    null,
                    null,
                    enabled,
                    false,
                    hasError,
                    null,
                    null,
                    null,
                    null,
                    state.firstName,
                    overlaidTheme,
                    keyboard,
                    null,
                    AccountDetailsCallback(viewModel, 4),
                    0,
                    null,
                    null,
                    p1,
                    0,
                    8,
                    119275
                )
            }
        }
    }
}
