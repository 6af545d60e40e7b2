package X0

import androidx.compose.ui.text.AnnotatedString
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

/**
 * Click handlers of the app's text (kind 15: a hyperlinked label's click at a character offset).
 * The label tags each link's range with the link type's name and keeps its payload; a click on a
 * tagged range hands the link (type and payload) to the label's onLinkClicked.
 */
class S_2(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val text = first as AnnotatedString
        val offset = value as Int
        @Suppress("UNCHECKED_CAST")
        val onLinkClicked = second as Function1<LinkConfig, Unit>? ?: return
        val annotation = text.getStringAnnotations(offset, offset).firstOrNull() ?: return
        val type = LinkConfigType.entries.firstOrNull { it.toString() == annotation.tag } ?: return
        onLinkClicked.invoke(LinkConfig(type, annotation.item))
    }
}
