package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import pricing.VennConfig

/** LocalVennConfig as an object member (the account footer reads its settings). */
object ConfigLocal {
    @JvmField val local: ProvidableCompositionLocal<VennConfig> = LocalVennConfig
}
