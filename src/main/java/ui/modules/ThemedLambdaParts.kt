package ui.modules

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.a_2
import layouts.ModuleLayouts
import runtime.callComposable

/**
 * A title and a message with the content slot under them and two actions, in the lowered form ThemedLambda's kind 1
 * restarts (a null title, message, content or action shows nothing; the buttons have no label of their own).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ModuleLayouts.textWithActions(
    title: String?, message: String?, onConfirm: Function0<*>?, onDismiss: Function0<*>?, content: Function2<*, *, *>?,
    composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, changed) {
    Column {
        title?.let { Text(it) }
        message?.let { Text(it) }
        content?.let { (it as Function2<Composer, Int, Unit>)(androidx.compose.runtime.currentComposer, 0) }
        Row {
            onDismiss?.let { TextButton(onClick = { it() }) { Text("Cancel") } }
            onConfirm?.let { TextButton(onClick = { it() }) { Text("OK") } }
        }
    }
}

/** AndroidView with its reset and release callbacks, as the lowered code calls it (a null one takes the default). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun a_2.b(
    factory: Function1<*, *>?, modifier: Modifier?, onReset: Function1<*, *>?, onRelease: Function1<*, *>?,
    update: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, changed) {
    AndroidView(
        factory = factory as (Context) -> View,
        modifier = modifier ?: Modifier,
        onReset = onReset as ((View) -> Unit)?,
        onRelease = (onRelease ?: { _: View -> }) as (View) -> Unit,
        update = (update ?: { _: View -> }) as (View) -> Unit,
    )
}
