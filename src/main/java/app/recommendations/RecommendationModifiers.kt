package app.recommendations

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ModuleConfig

/** Composed modifier factories of the recommendations module (Modifiers.conditional's blocks). */
object RecommendationModifiers {
    /** A recommendations row with no products takes no height. */
    @JvmField
    val whenEmpty: Function3<Modifier, Composer, Int, Modifier> = { modifier, _, _ -> modifier.height(0.dp) }

    /** A list without a configured height wraps its cells. */
    @JvmField
    val autoHeight: Function3<Modifier, Composer, Int, Modifier> = { modifier, _, _ -> modifier.wrapContentHeight() }
}

/** The module's configured height in dp. */
class FixedHeightModifier(private val moduleConfig: ModuleConfig, private val kind: Int) :
    Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.height((moduleConfig.height ?: 0).dp)
}

/** Slots of the recommendations list: no placeholder while products load. */
object RecommendationSlots {
    @JvmField
    val placeholder: Function2<Composer, Int, Unit>? = null
}
