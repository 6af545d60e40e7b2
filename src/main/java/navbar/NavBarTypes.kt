package navbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.homepage.HomepageNavBarTheme
import runtime.callComposable

/** Written gap (in no file): a navigation bar's state: its tabs' titles and the picked one. */
data class NavBarState(val titles: List<String>, val selected: Int)

/** Written gap (in no file): a homepage's navigation bar. */
open class NavBar {
    /** The tabs in a row, the picked one marked; a tapped tab's index goes to [onSelect]. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun navBar(state: NavBarState?, theme: HomepageNavBarTheme?, onSelect: Function1<*, *>?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                state?.titles.orEmpty().forEachIndexed { index, title ->
                    Text(
                        if (index == state?.selected) "[$title]" else title,
                        Modifier.clickable { (onSelect as ((Any?) -> Any?)?)?.invoke(index) }.padding(8.dp),
                    )
                }
            }
        }
}
