package app.blog.bottomsheet

import android.app.DatePickerDialog
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalContext
import app.auth2.SubscriptionDateListener
import app.ui.subscription.ReadyState
import app.ui.subscription.SubscriptionManagementFragment
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import runtime.ComposeUtils
import k0.k
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date

/**
 * One subscription of the subscriptions column (ComposeItemLambda's kind 8 on its own): works out
 * the plan's price adjustment and the next order date, builds the date picker, and draws the card.
 * [primary] is the ready state, [list] the fragment, [config] the theme, [callback] the shared
 * cancel-dialog flag.
 */
@Suppress("UNCHECKED_CAST")
class SubscriptionItemLambda(
    private val primary: Any?,
    private val list: Any?,
    private val config: Any?,
    private val callback: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = this.renderSubscriptionItem(p1, p2, p3, p4)

    private fun renderSubscriptionItem(
        scope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        val lazyScope = scope as LazyItemScope
        val i = (index as Number).toInt()
        val itemComposer = composer as Composer
        val `$dirty1` = (changed as Number).toInt()
        val `$dirty` = if ((`$dirty1` and 0x70) == 0) `$dirty1` or (if (itemComposer.changed(i)) 32 else 16) else `$dirty1`
        if ((`$dirty` and 0x2d1) == 144 && itemComposer.skipping) {
            itemComposer.skipToGroupEnd()
        } else {
            val packed = (primary as ReadyState).data[i]
            val product = packed.product
            val rawSub = packed.subscription
            // The subscription stores the variant id as a non-string value, so it is compared
            // through its string form. If no id matches, no price adjustment is found.
            val variation = product
                ?.variations
                ?.firstOrNull { it.id == rawSub.shopifyVariantId.toString() }
            // Prefer the chosen selling plan's adjustment, else the first plan's
            var priceAdjustment = variation?.selectedSellingPlan?.priceAdjustments?.firstOrNull()
            // The first plan's adjustment is used only when the selected plan has none. Both can
            // be missing, and null is then passed on.
            if (priceAdjustment == null) {
                priceAdjustment = variation?.sellingPlans?.firstOrNull()?.priceAdjustments?.firstOrNull()
            }
            val context = itemComposer.k(LocalContext)
            val calendar = Calendar.getInstance()
            // `nextChargeScheduledAt` must be an ISO local date-time without an offset, or parsing throws. With
            // no date, today is used.
            val dob = rawSub.nextChargeScheduledAt?.let { LocalDateTime.parse(it).toLocalDate() } ?: LocalDate.now()
            val currentYear = dob.year
            // DatePickerDialog months count from 0, so monthValue 3 becomes 2.
            val currentMonth = dob.monthValue - 1
            val currentDay = dob.dayOfMonth
            calendar.time = Date()
            itemComposer.startReplaceGroup(-878680428)
            var remembered = itemComposer.rememberedValue()
            // The date state is created once for this item slot, holding the ISO `yyyy-MM-dd` text
            // of the start date. Later passes keep whatever the picker stored, even if `nextChargeScheduledAt`
            // changes.
            if (remembered === Composer.Empty) {
                remembered = ComposeUtils.mutableStateOf(dob.toString(), structuralEqualityPolicy<String>())
                itemComposer.updateRememberedValue(remembered)
            }
            val dateState = remembered as MutableState<Any?>
            itemComposer.endReplaceGroup()
            // A new dialog is built on every pass that is not skipped. Only the remembered date
            // state carries the chosen value across passes.
            val datePickerDialog = DatePickerDialog(
                context,
                SubscriptionDateListener(
                    dateState,
                    list as SubscriptionManagementFragment,
                    packed
                ),
                currentYear,
                currentMonth,
                currentDay
            ).apply {
                // Dates before the current moment cannot be picked.
                datePicker.minDate = System.currentTimeMillis()
            }

            SubscriptionManagementFragment.renderCard(
                this.list,
                config as SubscriptionManagementTheme?,
                packed,
                datePickerDialog,
                priceAdjustment,
                dateState,
                callback as MutableState<*>?,
                itemComposer,
                2323016
            )
        }
        return Unit
    }
}
