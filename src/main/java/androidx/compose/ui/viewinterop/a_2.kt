package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * AndroidView as the lowered code calls it. AndroidView is source-form, so it runs through a
 * composable lambda invoked with the caller's composer.
 */
private val androidView: @Composable (Function1<Context, View>, Modifier, Function1<View, Unit>) -> Unit =
    { factory, modifier, update -> AndroidView(factory, modifier, update) }

object a_2 {
    /** AndroidView(factory, modifier, update, composer, changed, defaults): a null modifier or update takes the default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(factory: Function1<*, *>?, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        erased<Function5<Any?, Any?, Any?, Composer, Int, Any?>>(androidView)
            .invoke(factory, modifier ?: Modifier, update ?: { _: View -> }, composer, 0)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T
