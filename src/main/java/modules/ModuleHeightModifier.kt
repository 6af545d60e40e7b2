package modules

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ModuleConfig

/**
 * A module's height on its modifier: kind 3 the module's height in dp, kind 18 a height of the width times its
 * height multiplier (the caller applies it only when the module sets that value).
 */
class ModuleHeightModifier(private val config: ModuleConfig, private val kind: Int) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = when (kind) {
        18 -> config.heightMultiplier?.let { modifier.aspectRatio((1.0 / it).toFloat()) } ?: modifier
        else -> config.height?.let { modifier.height(it.dp) } ?: modifier
    }
}
