/*
 * Captures an order, its theme, one changed-flag word and a case index. Each call passes the order
 * and theme to OrderHeader when the index is 0, and to ProductListHeader for any other index,
 * negatives included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orders.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.orders.OrderTheme
import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that re-invokes one of two order composables with the
 * captured order data and theme.
 */
class OrderThemeLambda(
    private val ordersData: Order,
    private val theme: OrderTheme,
    private val changedBits: Int,
    private val caseIndex: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The Int given to invoke is ignored; the header receives the captured flag word with bit 0
     * set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> OrderHeader(
                ordersData,
                theme,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            else -> ProductListHeader(
                ordersData,
                theme,
                composer,
                updateChangedFlags(changedBits or 1),
            )
        }
    }
}
