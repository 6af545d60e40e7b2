package screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ModuleConfig
import layouts.ModuleLayouts
import pages.PageState
import runtime.callComposable
import screen.ScreenState
import slot.SlotState

/** Written gap (in no file): a screen's and a CMS page's content, as the lowered screens restart them. */
object Screens {
    /** The screen's title, then its message (an error) if any; a tap on the message hands it to [onRetry]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun screenStateContent(context: Context?, state: ScreenState?, onRetry: Function1<*, *>?, onEvent: Function1<*, *>?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            Column(Modifier.padding(16.dp)) {
                Text(state?.title.orEmpty())
                val message = state?.message
                if (message != null) {
                    Text(message, Modifier.clickable { (onRetry as ((Any?) -> Any?)?)?.invoke(message) })
                }
            }
        }

    /** A page: a spinner while it loads, else its title over its slot's [content] (when the slot is shown). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pageContent(state: PageState?, modifier: Modifier?, slot: SlotState?, content: Function2<*, *, *>?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            Column(modifier ?: Modifier) {
                if (state?.isLoading == true) {
                    CircularProgressIndicator()
                } else {
                    Text(state?.title.orEmpty())
                    if (slot?.visible != false) (content as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
                }
            }
        }
}

/** Written gap (in no file): a module of a CMS screen, as the lowered screens restart it. */
object ModuleScreens {
    /** The module (its double label form; the data map and callbacks are not read by it). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun moduleScreen(module: ModuleConfig?, data: Map<*, *>?, onClick: Function1<*, *>?, onEvent: Function1<*, *>?, composer: Composer?, changed: Int) {
        if (module != null) ModuleLayouts.doubleLabelModule(module, null, composer!!, changed)
    }
}
