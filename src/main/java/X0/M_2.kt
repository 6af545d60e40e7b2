package X0

import androidx.compose.runtime.Composer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import runtime.callComposable

/** Compose UI's nested scroll interop with the hosting view, in lowered form. */
object M_2 {
    @JvmStatic
    fun q(composer: Composer): NestedScrollConnection {
        var connection: NestedScrollConnection? = null
        callComposable(composer, 0) { connection = rememberNestedScrollInteropConnection() }
        return connection!!
    }
}
