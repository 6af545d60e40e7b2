package home

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorravex.android.R
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.theme.base.LinkConfig
import locals.InfoConfigLocals

/*
 * The names the home screen's concierge buttons (HomepageButtons.kt) use.
 */

/** A tap on one of the concierge's links. */
typealias ModuleClickAction = (LinkConfig) -> Unit

/** The store config of the composition. */
val InfoConfigLocals.current: InfoConfig
    @Composable get() = localInfoConfig.current

/** The default concierge button's click: it does nothing (emptyAction; the lambda's arity and kind as R8 built it). */
@Suppress("UNUSED_PARAMETER")
class BookingStateAppointments(arity: Int, val kind: Int) : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val emptyAction: () -> Unit = BookingStateAppointments(0, 7)
    }
}

/** The concierge buttons' contents: the chat icon, and the text button's label. */
object NoOpFunction {
    val defaultButtonContent: @Composable () -> Unit = { Image(painterResource(R.drawable.ic_concierge_chat), contentDescription = "chat") }
    val whiteButtonContent: @Composable () -> Unit = { Image(painterResource(R.drawable.ic_concierge_chat), contentDescription = "chat") }
    val outlineButtonContent: @Composable () -> Unit = { Image(painterResource(R.drawable.ic_concierge_chat), contentDescription = "chat") }
    val textButtonLabel: @Composable () -> Unit = { Text("Chat") }
}
