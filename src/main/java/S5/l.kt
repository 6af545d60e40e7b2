/*
 * Holds one handle to Material's compiled alert dialog and forwards each call of a to it, passing
 * all thirteen arguments unchanged and in order.
 */
package S5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import k0.Lowered

/** Material's alert dialog as the lowered callers name it. */
object l {
    /**
     * The handle is keyed by the compiled class name and the mangled function name, which Kotlin
     * gives functions that take the colors as packed Long values.
     */
    private val alertDialog = Lowered("androidx.compose.material.AndroidAlertDialog_androidKt", "AlertDialog-6oU6zVQ")

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * backgroundColor, contentColor, properties) in compiled form.
     */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>,
        confirmButton: Function2<*, *, *>,
        modifier: Modifier?,
        dismissButton: Function2<*, *, *>?,
        title: Function2<*, *, *>?,
        text: Function2<*, *, *>?,
        shape: Shape?,
        backgroundColor: Long,
        contentColor: Long,
        properties: DialogProperties?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The last three arguments are the Compose compiler's trailing parameters: the composer,
        // the changed bits and the mask of arguments to default.
        alertDialog(
            onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
            backgroundColor, contentColor, properties, composer, changed, defaults,
        )
    }
}
