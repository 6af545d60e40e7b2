package app.ui.support

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** The shop's action button (app.shop.ui.CallbackButtonContent): a text button that runs [onClick], labelled by [content]. */
object ObservableAdapterKt {
    @Composable
    fun ActionButton(onClick: kotlin.jvm.functions.Function0<*>, content: Function3<Any, Composer, Int, Any>) {
        TextButton(onClick = { onClick.invoke() }) { content(this, currentComposer, 0) }
    }
}
