package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import com.dorravex.model.config.InfoConfig

/** The store config's composition local under the name a lowered file gives it. */
object InfoConfigLocals {
    @JvmField val localInfoConfig: ProvidableCompositionLocal<InfoConfig> = LocalInfoConfig
}
