package h0

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import runtime.callComposable
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.internal.ComposableLambda

/** Material3's basic alert dialog, in the form the lowered restart lambdas call it (`h0.g_2.d`). */
object g_2 {
    /** The dialog over [modifier] with [properties], drawing [content]; a dismiss runs [onDismissRequest]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun d(onDismissRequest: () -> Unit, modifier: Modifier, properties: DialogProperties, content: ComposableLambda, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            BasicAlertDialog(onDismissRequest, modifier, properties) { content.invoke(currentComposer, 0) }
        }
}
