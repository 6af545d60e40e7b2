package loyalty

import androidx.compose.ui.text.AnnotatedString
import app.auth.SpanClickHandler

/**
 * The loyalty points value's click (moved out of the PushLogSupplier hub, where it was kind 23): the
 * link annotated on the points text goes to the link callback.
 */
@Suppress("UNCHECKED_CAST")
class ClickAction(val target: AnnotatedString, val value: Function4<*, *, *, *, *>) : () -> Unit {
    override fun invoke() {
                val clickHandler = SpanClickHandler(value)
                val text = target
                // Only spans covering offset 0 are looked at, and the first one wins. With none,
                // no click is sent.
                val span = text.getStringAnnotations(0, 0).firstOrNull()
                if (span != null) {
                    clickHandler.invoke(span.item)
                }
    }
}
