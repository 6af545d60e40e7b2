package ud

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** The rotation control's content under its lowered name: the word on the button (it has no art). */
object s {
    val a: @Composable () -> Unit = { Text("Spin") }
}
