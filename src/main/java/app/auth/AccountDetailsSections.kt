/*
 * Builds two account details sections for the auth hub, chosen by kind: kind 11 lays out the
 * e-mail section and any other kind the reset and save button row. invoke hands its arguments to
 * the content lambda, which picks the section on each call. The four slots are untyped, and each
 * section casts them to what it reads, so the order a caller passes them in must match the section
 * it asks for.
 */
package app.auth

import accountdetails.AccountDetailsState
import accountdetails.ui.AccountDetailsClickAction
import accountdetails.ui.PhoneNumberValidator
import android.support.v4.media.session.o
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core2.StoreLocationManager
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import com.dorravex.model.theme.account.AccountDetailsTheme
import components.VennLabel
import config.locale
import accountdetails.isSaving
import theme.LocalThemeConfig
import app.ui.loading.LoadingIndicator

/**
 * The account details sections of ComposeScreenLambda (its kinds 11, the e-mail section, and 12, the reset and
 * save buttons, moved out): the slots are as the hub's constructor takes them.
 */
@Suppress("UNCHECKED_CAST")
class AccountDetailsSections(
    private val slot1: Any?,
    private val slot2: Any?,
    private val slot3: Any?,
    private val slot4: Any?,
    private val kind: Int,
) : (Any?, Composer, Int) -> Any? {

    /**
     * Kind 11 reads slot1 as the store locale source, slot2 as the theme, slot3 as the state and
     * slot4 as the view model. The button row reads slot1 as the theme, slot2 as the state, slot3
     * as the view model and slot4 as the phone number view. A slot of the wrong type fails at its
     * cast.
     */
    private val content: @Composable (Any?) -> Any? = { _ -> if (kind == 11) invokeEmailSection() else invokeAccountButtons() }

    /**
     * Forwards the item, composer and change flags unchanged to the content lambda.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? =
        (content as ComposableLambda).invoke(p1, p2, p3)

    @Composable
    private fun invokeEmailSection() {
        Column(
            modifier = Modifier.fillMaxSize()
                .o("#FFFFFF", RectangleShape)
                .padding(start = 24.dp, end = 24.dp),
        ) {
            Spacer(Modifier.height(24.dp))
            // The title is upper-cased with the store's locale from localeUtil, not the device
            // default.
            val sectionTitle = stringResource(2131952174)
            val localeUtil = slot1 as StoreLocationManager
            val theme = slot2 as AccountDetailsTheme?
            VennLabel(
                text = sectionTitle.uppercase(localeUtil.locale()),
                labelTheme = theme?.sectionTitle,
            )
            // With no theme, or no e-mail description text, this label shows an empty string.
            VennLabel(
                text = theme?.emailDescription?.text ?: "",
                labelTheme = theme?.emailDescription,
            )
            Spacer(Modifier.height(24.dp))
            VennLabel(
                text = stringResource(2131952174).uppercase(localeUtil.locale()),
                labelTheme = theme?.sectionTitle,
            )
            VennLabel(
                text = (slot3 as AccountDetailsState).email,
                labelTheme = theme?.emailDescription,
            )
            Spacer(Modifier.height(30.dp))
            // The reset label sits alone in this row at weight 0.5, so it takes up half the width.
            Row {
                // Here the click action has kind 0 on the view model, while the button row's reset
                // label uses kind 1.
                VennLabel(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(2131953357),
                    labelTheme = theme?.resetPassword,
                    onClick = AccountDetailsClickAction(slot4 as AccountDetailsViewModel, 0),
                )
            }
            Spacer(Modifier.height(30.dp))
        }
    }

    // Reset password button next to either a loading indicator or the save button.
    @Composable
    private fun invokeAccountButtons() {
        Row {
            // Slot1 and slot3 are read at the top of the row, so both casts run on every
            // composition, whether or not the state is saving.
            val theme = slot1 as AccountDetailsTheme?
            val viewModel = slot3 as AccountDetailsViewModel
            VennLabel(
                modifier = Modifier.weight(0.5f),
                text = stringResource(2131953357),
                labelTheme = theme?.resetPassword,
                onClick = AccountDetailsClickAction(viewModel, 1),
            )
            Spacer(Modifier.width(12.dp))
            // While saving, the indicator takes the same 0.5 weight as the save button, so the
            // reset button keeps its width.
            if ((slot2 as AccountDetailsState).isSaving) {
                Row(modifier = Modifier.weight(0.5f), horizontalArrangement = Arrangement.Center) {
                    // The indicator's colour comes from the current theme config, not from the
                    // account details theme.
                    LoadingIndicator(color = LocalThemeConfig.current.loadingIndicatorColor.color)
                }
            } else {
                // Save, shown only while the state is not saving, runs PhoneNumberValidator kind 1
                // over the phone number view and the view model.
                VennLabel(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(2131953369),
                    labelTheme = theme?.save,
                    onClick = PhoneNumberValidator(slot4 as PhoneNumberView, viewModel, 1),
                )
            }
        }
    }
}
