package formsections

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import forms.FormCallback
import forms.FormEvents
import forms.FormFields
import forms.FormState
import runtime.callComposable

/** Written gap (in no file): a lowered composable that app/layout/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object FormSections {
    /** One text field per form field (its label from [fields], its value from [state]); an edit goes to [onEdit]. */
    @JvmStatic
    fun section(
        state: FormState, onEdit: FormEvents, fields: FormFields, onFocus: FormCallback, onBlur: FormCallback,
        onNext: FormCallback, onDone: FormCallback, onClear: FormCallback, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column {
            for ((name, label) in fields.labels) {
                OutlinedTextField(state.values[name].orEmpty(), { onEdit(name, it) }, label = { Text(label) })
            }
        }
    }
}
