/*
 * Draws one subscription card as a column of texts. While the dialog flag is true, it also shows a
 * confirmation dialog whose yes button closes the dialog, sets the view model to loading and
 * launches the removal in the view model's scope. invoke only forwards its composer and flags to
 * the stored composable lambda.
 */
package app.ui.subscription

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.dorravex.model.api.product.PriceAdjustment
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import kotlinx.coroutines.launch

/**
 * The body of one subscription card (SubscriptionManagementFragment.renderCard): product and
 * variant, the plan's price, the next order date (a tap opens the date picker, unless the
 * subscription is cancelled) and a cancel action that asks for confirmation before the
 * subscription is removed.
 */
class CardContent(
    private val item: PackedSubscription,
    @Suppress("unused") private val theme: SubscriptionManagementTheme?,
    private val dialogState: MutableState<*>?,
    private val fragment: SubscriptionManagementFragment,
    private val adjustment: PriceAdjustment?,
    private val dateState: MutableState<*>,
    private val dialog: DatePickerDialog,
) : Function2<Composer, Int, Unit> {

    /**
     * The composable is held as a lambda field so that invoke can call it in its compiled
     * composer-and-flags form.
     */
    private val content: @Composable () -> Unit = { Card() }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Card() {
        val subscription = item.subscription
        // Only the exact status string CANCELLED counts as cancelled. Any other value, null
        // included, keeps the date tappable and the cancel row shown.
        val cancelled = subscription.status == "CANCELLED"
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The name falls back from the product name, to the subscription's product title, to
            // an empty string.
            Text(text = item.product?.productName ?: subscription.productTitle ?: "")
            subscription.variantTitle?.let { Text(text = it) }
            // Formatting uses the default locale with two decimals, joined with the currency code.
            // For example, 12.5 with EUR shows 12.50 EUR, and a null code shows 12.50 alone.
            adjustment?.price?.amount?.let { amount ->
                Text(text = listOfNotNull(String.format("%.2f", amount), adjustment.price.currencyCode).joinToString(" "))
            }
            Text(
                text = "Next order: ${dateState.value ?: ""}",
                modifier = Modifier.clickable { if (!cancelled) dialog.show() },
            )
            // With a null dialog state no cancel row is drawn, so the card offers no way to
            // cancel.
            if (!cancelled && dialogState != null) {
                Row(modifier = Modifier.clickable { (dialogState as MutableState<Boolean>).value = true }) {
                    CancelDialogText.cancelLabel()
                }
            }
        }
        // The dialog sits outside the column and is composed only while the flag is true.
        // Dismissal and the no button set the flag back to false.
        if (dialogState?.value == true) {
            val visible = dialogState as MutableState<Boolean>
            AlertDialog(
                onDismissRequest = { visible.value = false },
                text = CancelDialogText.confirmLabel,
                confirmButton = { TextButton(onClick = { confirmCancel(visible) }, content = DialogComposables.yesButton) },
                dismissButton = { TextButton(onClick = { visible.value = false }, content = DialogComposables.noButton) },
            )
        }
    }

    /** Hides the dialog, shows loading and removes the subscription (the list keeps the others). */
    private fun confirmCancel(visible: MutableState<Boolean>) {
        visible.value = false
        val viewModel = fragment.viewModel
        val subscriptionId = item.subscription.id.toString()
        // The ready data is read before the state is overwritten; the job filters it.
        val readyData = (viewModel.state.value as? ReadyState)?.data
        // Setting the state to loading at once makes the whole list show its loading branch while
        // the job runs.
        viewModel.state.value = LoadingSubscriptionState
        // readyData is null when the state was not ready, and it is passed to the job unchanged.
        viewModel.viewModelScope.launch { removeReminder(viewModel, subscriptionId, readyData) }
    }
}
