package Ld

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ModuleConfig

/** A module's height applied to a modifier (kind 12): the config's height in dp, or the modifier unchanged without one. */
class n_2(private val moduleConfig: ModuleConfig, private val kind: Int) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = moduleConfig.height?.let { modifier.height(it.dp) } ?: modifier
}
