package formscreen

import com.dorravex.android.R
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import components.TextBlock
import forms.FormCallback
import forms.FormEvents
import forms.FormFields
import forms.FormState
import formsections.FormSections
import handlers.ActionHandler
import runtime.callComposable
import shared.AppSettings

/** Written gap (in no file): a lowered composable that app/layout/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object FormScreen {
    /** The form's fields (FormSections), then the done row, which hands the values to [onAction] and runs [onSubmit]; cancelling runs [onCancel]. */
    @JvmStatic
    fun content(
        state: FormState, settings: AppSettings, onAction: ActionHandler, fields: FormFields, onSubmit: FormCallback,
        onCancel: FormCallback, onHelp: FormCallback, onEdit: FormEvents, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column {
            FormSections.section(state, onEdit, fields, {}, {}, {}, onSubmit, {}, currentComposer, 0)
            TextBlock(Modifier, stringResource(R.string.quantity_dialog_done), null, {
                onAction(state.values)
                onSubmit()
            }, true)
            TextBlock(Modifier, stringResource(R.string.filters_cancel), null, onCancel, true)
        }
    }
}
