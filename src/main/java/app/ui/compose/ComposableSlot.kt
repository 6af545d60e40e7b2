/*
 * Captures the arguments of a filter sheet composable so it can be called again later with only a
 * Composer and flags. Id 0 calls renderFilterSheet and any other id calls FilterSheet. Both get
 * the same stored padding, items, content, header, footer and empty callbacks. The file-level
 * suppressions let the file use declarations whose visibility would otherwise block access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.filtersheet.FilterSheet
import app.ui.sheet.renderFilterSheet
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ComposableSlot(
    private val paddingValues: PaddingValues,
    private val items: List<Any>,
    private val content: Function2<Composer, Int, Unit>,
    private val header: Function0<Unit>,
    private val footer: Function0<Unit>,
    private val empty: Function0<Unit>,
    private val changed: Int,
    private val id: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The changed argument of invoke is not read. Instead, the flags captured at construction
        // get their lowest bit set before updateChangedFlags, so 6 becomes 7 and 7 stays 7.
        when (id)  {
            0 -> {
                renderFilterSheet(
                    paddingValues,
                    items,
                    content,
                    header,
                    footer,
                    empty,
                    composer,
                    updateChangedFlags(this.changed or 1)
                )
            }

            else -> {
                FilterSheet(
                    paddingValues,
                    items,
                    content,
                    header,
                    footer,
                    empty,
                    composer,
                    updateChangedFlags(this.changed or 1)
                )
            }
        }
    }
}
