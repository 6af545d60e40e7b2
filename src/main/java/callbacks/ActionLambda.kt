package callbacks

import addresslist.collectAddressDelete
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel
import kotlinx.coroutines.launch

/**
 * An action picked by [kind] over two captured values. Kind 1, the address list's delete confirmed: the delete state
 * ([first]) is hidden again and the view model ([second]) deletes the address it held.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        // Kind 10: a snackbar's fade finished (the auth hub's kind 14): the host's scope recomposes without it.
        if (kind == 10) return (second as? androidx.compose.runtime.RecomposeScope)?.invalidate() ?: Unit
        if (kind != 1) throw IllegalArgumentException("kind $kind")
        val deleteState = first as MutableState<Pair<Boolean, Any?>>
        val addressId = deleteState.value.second as String
        deleteState.value = false to null
        val viewModel = second as AccountMultiAddressesViewModel
        viewModel.viewModelScope.launch { viewModel.collectAddressDelete(addressId) }
    }
}
