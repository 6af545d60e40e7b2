package Od

import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.vlayout.VSingleGalveNor

/** A variation button's minimum width as a modifier block (for j4.K_2.I, applied only when minButtonWidth is set). */
class g_2(private val selector: VSingleGalveNor, private val kind: Int) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = modifier.widthIn(min = selector.minButtonWidth!!.dp)
}
