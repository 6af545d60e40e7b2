/*
 * Two lowered composables draw a locked store's screens from a StorePasswordTheme, each running
 * its body through callComposable with the composer and change flags it is given. PasswordPrompt
 * keeps the typed password in the InputFieldState it is given and passes it to onEnter on tap.
 * PasswordField turns state.remainingTime into a clock and wires two labels to their invokers. A
 * theme text that is null shows as an empty label.
 */
package app.ui.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelCallbackAdapter
import app.lockscreen.ViewState
import app.ui.fragments.InputFieldState
import app.ui.fragments.Router
import app.ui.support.LabelText
import com.dorravex.model.config.StorePasswordTheme
import runtime.callComposable

/** The store password prompt: its title, a hidden password field, and the enter action, which hands the typed password to [onEnter]. */
fun PasswordPrompt(
    modifier: Modifier, theme: StorePasswordTheme, input: InputFieldState, router: Router,
    onEnter: ViewModelCallbackAdapter, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    Column(modifier) {
        LabelText(text = theme.passwordTitle?.text ?: "", theme = theme.passwordTitle)
        // The field shows input.text and writes every edit back to it; the mask changes only what
        // is drawn, not the stored text.
        OutlinedTextField(
            input.text, { input.text = it }, Modifier.fillMaxWidth(),
            visualTransformation = PasswordVisualTransformation(), singleLine = true,
        )
        // The click reads input.text at the moment of the tap, so onEnter gets the latest typed
        // value rather than the one present at composition.
        LabelText(modifier = Modifier.clickable { onEnter.invoke(input.text) }, text = theme.enter?.text ?: "", theme = theme.enter)
    }
}

/** The locked store's actions: the time left until it opens, enter and notify-me, each running its callback. */
internal fun PasswordField(
    modifier: Modifier, theme: StorePasswordTheme, state: ViewState, onEnter: ReferenceInvoker,
    onNotifyMe: ReferenceInvoker, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    Column(modifier) {
        val seconds = state.remainingTime / 1000
        // Whole seconds become h:mm:ss with the hours left unbounded: 3725000 ms gives 3725 s,
        // then 3725 / 3600 = 1, 62 % 60 = 2 and 3725 % 60 = 5, shown as 1:02:05.
        LabelText(text = "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60), theme = theme.dateElement)
        LabelText(modifier = Modifier.clickable { onEnter.invoke() }, text = theme.enter?.text ?: "", theme = theme.enter)
        LabelText(modifier = Modifier.clickable { onNotifyMe.invoke() }, text = theme.notifyMe?.text ?: "", theme = theme.notifyMe)
    }
}
