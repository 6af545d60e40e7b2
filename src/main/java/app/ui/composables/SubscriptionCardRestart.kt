/*
 * Keeps every argument of one SubscriptionManagementFragment.renderCard call so that the card can
 * be run again later as a function taking a Composer and an int. The int given to invoke is
 * ignored. The stored changed flags, with their lowest bit set, go through k0.d_2.c0 instead. The
 * kind argument is accepted but not kept.
 */
package app.ui.composables

import android.app.DatePickerDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.subscription.PackedSubscription
import app.ui.subscription.SubscriptionManagementFragment
import com.dorravex.model.api.product.PriceAdjustment
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme

/**
 * The restart block of SubscriptionManagementFragment.renderCard (ScreenComposable's kind 13 on
 * its own): recomposes the card with the same arguments.
 */
class SubscriptionCardRestart(
    private val fragment: SubscriptionManagementFragment,
    private val theme: SubscriptionManagementTheme?,
    private val item: PackedSubscription,
    private val dialog: DatePickerDialog,
    private val adjustment: PriceAdjustment?,
    private val dateState: MutableState<*>,
    private val dialogState: MutableState<*>?,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Each rerun passes the same objects captured at construction, including both states; only
        // the composer comes from the caller.
        SubscriptionManagementFragment.renderCard(
            fragment, theme, item, dialog, adjustment, dateState, dialogState, composer, k0.d_2.c0(changed or 1)
        )
    }
}
