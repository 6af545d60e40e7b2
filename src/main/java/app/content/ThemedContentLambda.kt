package app.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.config.StorePasswordTheme

/**
 * A lazy item's content drawn from a theme; [kind] 18 is the store password page's title (the
 * theme's passwordTitle label, empty text when it has none), as the password gate shows it.
 */
class ThemedContentLambda(private val theme: Any?, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val title = (theme as StorePasswordTheme).passwordTitle
        LabelText(
            Modifier.fillMaxWidth(), null, 0, 0, title?.text ?: "", title, null, null, null, null, 0, null, false,
            null, composer, 262144, 0, 16334
        )
    }
}
