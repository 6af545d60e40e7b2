package app.vlayout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VCountdown
import com.dorravex.model.vlayout.VSearchBar
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceUiState
import kotlinx.coroutines.delay
import runtime.callComposable

/**
 * Written gap (in no file): a countdown to the end of the product's sale (its `_countdown` metafield, epoch seconds):
 * days, hours, minutes and seconds left, ticking each second; nothing once it has passed.
 */
@Suppress("UNUSED_PARAMETER")
fun CountdownView(modifier: Modifier, countdown: VCountdown, product: ProductState, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        val end = product.product?.metaFields?.firstOrNull { it.key == "_countdown" }?.value?.toLongOrNull() ?: return@callComposable
        var now by remember { mutableLongStateOf(System.currentTimeMillis() / 1000) }
        LaunchedEffect(end) {
            while (now < end) {
                delay(1000)
                now = System.currentTimeMillis() / 1000
            }
        }
        val left = end - now
        if (left > 0) {
            Text("%dd %02d:%02d:%02d".format(left / 86400, left % 86400 / 3600, left % 3600 / 60, left % 60), modifier)
        }
    }

/** Written gap (in no file): the search bar module: a field whose text goes to [onSearch] when the search key is pressed. */
@Suppress("UNUSED_PARAMETER")
fun SearchBarView(modifier: Modifier, bar: VSearchBar, onSearch: (Any?) -> Unit, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        var text by remember { mutableStateOf("") }
        OutlinedTextField(
            text, { text = it }, modifier.fillMaxWidth(),
            leadingIcon = { Icon(Icons.Default.Search, null) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch(text) }),
        )
    }

/** Written gap (in no file): a chat team's presence line (the chat SDK stand-in's subtitle) under the team's name. */
fun TeamPresenceView(modifier: Modifier, teamName: String, state: TeamPresenceUiState, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        androidx.compose.foundation.layout.Column(modifier) {
            Text(teamName)
            Text(state.subtitle)
        }
    }
