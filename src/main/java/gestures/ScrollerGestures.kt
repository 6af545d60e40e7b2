package gestures

import n6.BrandLetterScroll

/** The alphabet bar's drag: the letter nearest [position] is selected and the brands list scrolls to its section. */
object ScrollerGestures {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun handleDrag(
        state: brands.BrandsState,
        brands: List<*>,
        offsets: snapshots.SnapshotItems,
        position: Float,
        currentIndex: Int,
        onIndexChange: (Int) -> Unit,
        scrollTo: (Int) -> Unit,
    ) = BrandLetterScroll.scrollToBrandLetter(
        state, brands as List<com.dorravex.model.api.brands.BrandItem>, offsets, position, currentIndex, onIndexChange, scrollTo,
    )
}
