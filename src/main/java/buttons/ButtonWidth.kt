package buttons

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.vlayout.BaseStyleButton

/** A styled button's configured width in dp, as a modifier lambda (Modifier, Composer, flags); the width must be set. */
class ButtonWidth(private val attributes: BaseStyleButton) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.width(attributes.width!!.dp)
}
