/*
 * Holds the product page screen state as an immutable data class whose defaults describe a loading
 * product page with no modules, no sticky or outfit picker state, empty page data and default user
 * input.
 */
package app.pdp.jobs

import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData

data class PdpState(
    val isLoading: Boolean = true,
    val stickyCTAState: StickyButtonState? = null,
    val animatedStickyCTAState: List<Any>? = null,
    val outfitPickerState: OutfitPickerState? = null,
    val modules: List<ModuleConfig> = emptyList(),
    val pageType: PageType = PageType.Product,
    val data: PageData = PageData(
        emptyMap(),
        emptyMap(),
        emptyMap(),
        emptyMap(),
        emptyMap(),
        emptyMap(),
        null,
        null,
    ),
    val userInputData: UserInputData = UserInputData()
)
