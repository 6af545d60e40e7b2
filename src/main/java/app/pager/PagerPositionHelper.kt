package app.pager

import n6.BrandLetterScroll
import androidx.compose.runtime.snapshots.SnapshotStateMap

/** The alphabet bar's tap: the letter nearest [position] is selected and the brands list scrolls to its section. */
object PagerPositionHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun update(
        state: app.state.BrandsState,
        brands: List<*>,
        offsets: SnapshotStateMap<Any?, Any?>,
        position: Float,
        currentIndex: Int,
        onIndexChange: (Int) -> Unit,
        scrollTo: (Int) -> Unit,
    ) = BrandLetterScroll.scrollToBrandLetter(
        state, brands as List<com.dorravex.model.api.brands.BrandItem>, offsets, position, currentIndex, onIndexChange, scrollTo,
    )
}
