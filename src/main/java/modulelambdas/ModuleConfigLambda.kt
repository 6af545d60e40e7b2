package modulelambdas

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.vlayout.VImageWithPadding

/**
 * A module's modifier lambda (Modifier, Composer, flags) picked by kind. Kind 13: an image module's
 * fixed width, in dp.
 */
class ModuleConfigLambda(private val config: Any?, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        13 -> modifier.width((config as VImageWithPadding).fixedWidth!!.dp)
        else -> modifier
    }
}
