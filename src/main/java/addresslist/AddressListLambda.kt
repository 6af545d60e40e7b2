package addresslist

import android.support.v4.media.session.o
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.settings.ConfirmDialog
import callbacks.ActionLambda
import com.dorravex.android.R
import com.dorravex.model.config.AddressListTheme
import lists.ListContent
import modifiers.themePadding
import state.StateLambda

/**
 * The address list's body under the scaffold's padding (kind 13, moved out of app.auth.ComposeScreenLambda): slot 1
 * the list's theme, slot 2 the list's view state, slot 3 the fragment, slot 4 the delete state (whether the confirm
 * dialog shows, the address to delete).
 */
@Suppress("UNCHECKED_CAST")
class AddressListLambda(
    private val slot1: Any?,
    private val slot2: Any?,
    private val slot3: Any?,
    private val slot4: Any?,
) : (Any?, Composer, Int) -> Any? {

    // A composable lambda is compiled into a ComposableLambda, which also takes the composer and the change flags.
    private val content: @Composable (Any?) -> Unit = { arg -> invokeAddressList(arg) }

    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? =
        (content as ComposableLambda).invoke(p1, p2, p3)

    @Composable
    private fun invokeAddressList(arg: Any?) {
        val paddingValues = arg as PaddingValues
        val theme = slot1 as AddressListTheme?
        val viewModel = (slot3 as AccountAddressesFragment).viewModel
        // The first value of the pair controls whether the confirm dialog is shown.
        val deleteState = slot4 as MutableState<Pair<Boolean, Any?>>
        LazyColumn(
            modifier = Modifier.fillMaxSize()
                .o(theme?.backgroundColor?.color, RectangleShape)
                .padding(paddingValues)
                .themePadding(theme?.margin),
            content = ListContent(theme, slot2 as MutableState<*>, viewModel, deleteState, 15),
        )
        // The dialog's dismiss lambda is remembered once for this state. The confirm action gets
        // both the state and the view model.
        if (deleteState.value.first) ConfirmDialog(
            stringResource(R.string.account_addresses_delete_title),
            stringResource(R.string.account_addresses_delete_message),
            remember { StateLambda(deleteState, 20) },
            ActionLambda(1, deleteState, viewModel),
        )
    }
}
