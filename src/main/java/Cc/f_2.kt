/*
 * Several unrelated composables share one restart class. The primary constructor stores a kind and
 * up to four untyped arguments, and invoke picks the composable by kind and casts each argument
 * back to the type that composable takes. The secondary constructor fills kind 0, for ProductRow,
 * from typed parameters. Kinds 0, 13, 25 and 26 are handled, and any other kind makes invoke draw
 * nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Cc

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.util.ProductRow
import app.compose.util.UiUtils
import app.support2.LoyaltyBarcodeCard
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import loyalty.ui.CartState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

/**
 * The restart block of a lowered composable: it calls the composable again with the arguments it
 * was first called with.
 */
class f_2(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : Function2<Composer, Int, Unit> {

    /** ProductRow's restart block (kind 0). */
    constructor(
        context: Context,
        product: Ae.v_2?,
        onProductIdClicked: Function1<String, Unit>,
        onProductHandleClicked: Function1<String, Unit>,
        changed: Int,
    ) : this(changed, 0, context, product, onProductIdClicked, onProductHandleClicked)

    /**
     * The casts run only here, so a kind stored with arguments of the wrong types fails when the
     * scope restarts, not when the block is built; the nullable casts let null through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, p1: Int) {
        // Bit 0 forces the restarted call to recompose rather than skip.
        when (kind) {
            // Example: f_2(ctx, product, onId, onHandle, 4) stores changed 4 and kind 0, so a
            // restart calls ProductRow with updateChangedFlags(4 or 1), that is
            // updateChangedFlags(5).
            0 -> ProductRow(
                first as Context, second as Ae.v_2?, third as Function1<String, Unit>,
                fourth as Function1<String, Unit>, composer, updateChangedFlags(changed or 1)
            )
            // UiUtils.LazyLayoutItems' restart block.
            25 -> UiUtils.LazyLayoutItems(
                first as Yh.r_2, second as Modifier, third as LazyLayoutPrefetchState?, fourth as Function2<Any?, Any?, Any?>, composer,
                updateChangedFlags(changed or 1)
            )
            // AppUtils.NotificationsPermissionScreen's restart block.
            26 -> app.bridge.AppUtils.NotificationsPermissionScreen(
                first as com.dorravex.model.theme.notifaction.NotificationsTheme?, second as qe.k_2, third as Sc.b_2,
                fourth as Ad.k_2, composer, updateChangedFlags(changed or 1)
            )
            // LoyaltyBarcodeCard's restart block.
            13 -> LoyaltyBarcodeCard(
                first as Modifier, second as VLoyaltyBarcodeCard, third as CartState, fourth as Int?, composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
