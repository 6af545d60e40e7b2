package loyaltyui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import components.ThemedText
import listcell.ListCellItem
import loyalty.LoyaltyState
import runtime.callComposable

/** Written gap (in no file): the loyalty screen's parts, as the lowered loyalty screens restart them. */
object LoyaltyComponents {
    /** The rewards in a scrolling row, each drawn by [content] with its index. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun rewardsCarousel(modifier: Modifier?, carousel: VLoyaltyRewardsCarousel?, rewards: List<*>?, content: Function4<*, *, *, *, *>?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            val draw = content as Function4<Any?, Int, Composer, Int, Any?>?
            Row((modifier ?: Modifier).horizontalScroll(rememberScrollState())) {
                rewards.orEmpty().forEachIndexed { index, reward -> draw?.invoke(reward, index, currentComposer, 0) }
            }
        }

    /** The loyalty screen's module, drawn by [content] with the loyalty state (nothing before it is there). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun loyaltyScreen(module: ModuleConfig?, state: LoyaltyState?, viewModel: LoyaltyViewModel?, content: Function4<*, *, *, *, *>?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            if (state != null) (content as Function4<Any?, Any?, Composer, Int, Any?>?)?.invoke(module, state, currentComposer, 0)
        }

    /** One list cell: its title, then its value in [valueLabel]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun listCell(modifier: Modifier?, item: ListCellItem?, theme: ListCellTheme?, valueLabel: LabelTheme?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            Column((modifier ?: Modifier).fillMaxWidth()) {
                ThemedText(Modifier, item?.title.orEmpty(), theme?.label)
                item?.value?.let { ThemedText(Modifier, it, valueLabel ?: theme?.subLabel) }
            }
        }
}
