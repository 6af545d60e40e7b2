/*
 * Works out which alphabet-bar letter sits closest to the current scroll offset and, when that
 * letter differs from the visible one, marks it as selected and scrolls the list to that letter's
 * first brand. The caller supplies everything through the parameters: the letter positions, the
 * offset, the visible index and the two callbacks. Nothing is kept between calls.
 */
package n6

import app.brands.compose.featuredBrands
import brands.BrandsState
import com.dorravex.model.api.brands.BrandItem
import androidx.compose.runtime.snapshots.SnapshotStateMap

/** The merged AppHelpers' alphabet-bar scroll of the brands list, moved out as it stands. */
object BrandLetterScroll {
        @JvmStatic
        fun scrollToBrandLetter(
            state: BrandsState,
            brands: List<BrandItem>,
            scrollState: SnapshotStateMap<Any?, Any?>,
            scrollOffset: Float,
            firstVisibleIndex: Int,
            setSelectedIndex: (Int) -> Unit,
            scrollToIndex: (Int) -> Unit
        ) {
            // Groups brands by the first character of the name, keyed null for an empty name.
            // LinkedHashMap keeps the letters in order of first appearance, so the index of each
            // key matches its letter index.
            val brandsByLetter = LinkedHashMap<Char?, MutableList<BrandItem>>()
            for (brand in brands) {
                val key = brand.name.firstOrNull()
                brandsByLetter.getOrPut(key) { ArrayList() }.add(brand)
            }
            val letters = brandsByLetter.keys.toList()

            // Distance of each letter's position from the current offset.
            val distances = (scrollState as Map<Any?, Any?>).mapValues {
                // The keys of scrollState are letter indices and its values are their scroll
                // positions.
                Math.abs((it.value as Number).toFloat() - scrollOffset)
            }
            // An empty scrollState gives null, and the method then does nothing.
            val closest = distances.entries.minByOrNull { it.value }
            if (closest != null) {
                val newIndex = (closest.key as Number).toInt()
                if (firstVisibleIndex != newIndex) {
                    setSelectedIndex(newIndex)
                    // Searches the grouped, flattened order, not the order of brands, so each
                    // letter's brands sit together.
                    val targetIndex = brandsByLetter.values.flatten().indexOfFirst {
                        it.name.firstOrNull().toString() == letters[newIndex]!!.toString()
                    }
                    // Example: brands Acme, Apex and Bolt give letters [A, B]; newIndex 1 gives
                    // targetIndex 2, so it scrolls to 2+1+1=4, or 5 when featured brands exist.
                    scrollToIndex(targetIndex + newIndex + 1 + (if (!state.featuredBrands.isEmpty()) 1 else 0))
                    return
                }
            }
        }
}
