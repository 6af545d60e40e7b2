package Te

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.callComposable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.TextFieldValue

/** A text entry field, as the lowered composables call it. */
object j_2 {
    /**
     * The field: [value] with [placeholder] while empty and [options] for its keyboard; each edit goes to
     * [onValueChange]. Single line when [singleLine]. [router] is the screen's router, which the field
     * itself does not navigate with.
     */
    @JvmStatic
    fun b(
        router: Ne.u_2,
        value: TextFieldValue,
        options: KeyboardOptions,
        onValueChange: Ad.a_2,
        placeholder: String,
        singleLine: Boolean,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        TextField(
            value,
            { onValueChange(it) },
            Modifier,
            placeholder = { Text(placeholder) },
            keyboardOptions = options,
            keyboardActions = KeyboardActions.Default,
            singleLine = singleLine,
        )
    }
}
