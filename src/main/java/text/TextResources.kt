package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import runtime.callComposable

/** A label that is a text or a string resource, resolved to its text. */
object TextResources {
    @JvmStatic
    fun resolve(label: Any?, composer: Composer): String {
        if (label !is Int) return label?.toString().orEmpty()
        var text = ""
        callComposable(composer, 0) { text = stringResource(label) }
        return text
    }
}
