package app.auth2

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.ui.subscription.LoadingSubscriptionState
import app.ui.subscription.PackedSubscription
import app.ui.subscription.ReadyState
import app.ui.subscription.SubscriptionManagementFragment
import app.ui.subscription.updateSubscriptionJob
import kotlinx.coroutines.launch

/**
 * The date picker's listener of a subscription card (DatePickerListener's subscription kind on its
 * own): keeps the picked date in the card's state and moves the subscription's next order to it.
 */
class SubscriptionDateListener(
    private val dobState: MutableState<Any?>,
    private val fragment: SubscriptionManagementFragment,
    private val item: PackedSubscription,
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(picker: DatePicker, i1: Int, i2: Int, i3: Int) {
        // DatePicker months are zero-based
        val iso = i1.toString() + "-" + (i2 + 1) + "-" + i3
        dobState.value = iso
        val viewModel = fragment.viewModel
        val subscriptionId = item.subscription.id.toString()
        // The ready data is read before the state is overwritten, so the job gets the previous
        // list, or null when the state was not ReadyState.
        val updatedList = viewModel.state.value as? ReadyState
        val list = updatedList?.data
        viewModel.state.value = LoadingSubscriptionState
        viewModel.viewModelScope.launch { updateSubscriptionJob(viewModel, subscriptionId, iso, list) }
    }
}
