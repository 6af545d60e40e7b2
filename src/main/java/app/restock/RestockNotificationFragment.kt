package app.restock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.dorravex.android.R
import com.dorravex.android.feature.restock.RestockViewModel
import app.ui.fragments.BottomSheetFragment

/**
 * The back-in-stock sheet opened from the product page (Router.showRestockNotification): lists the
 * product's variations that are out of stock, each with a notify-me switch, and a button that
 * removes every alert of the product.
 */
class RestockNotificationFragment : BottomSheetFragment() {

    val viewModel: RestockViewModel by viewModels()

    /** PRODUCT_ID is read once; a missing argument gives null and nothing is loaded. */
    private val productId by lazy { arguments?.getString("PRODUCT_ID") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId?.let { viewModel.loadProduct(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { RestockContent() }
        }

    /** Tells the user when the back end did not take a change (no push token, product gone). */
    private fun onResult(success: Boolean) {
        if (!success) {
            Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    @Composable
    private fun RestockContent() {
        val state by viewModel.stateView.collectAsState()
        // Bumped after each change so the switches re-read the stored alerts.
        var changes by remember { mutableIntStateOf(0) }
        val product = state.product
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = product?.productName ?: stringResource(R.string.restock_title))
            if (product == null) return@Column
            product.variations.filter { !it.isInStock }.forEach { variation ->
                val active = changes >= 0 && viewModel.hasNotification(variation.id)
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = variation.name, modifier = Modifier.weight(1f))
                    TextButton(onClick = {
                        viewModel.toggleNotification(variation.id) { success ->
                            onResult(success)
                            changes++
                        }
                    }) {
                        Text(text = stringResource(if (active) R.string.notify_me_active_title else R.string.notify_me_title))
                    }
                }
            }
            TextButton(onClick = {
                viewModel.removeAll { success ->
                    onResult(success)
                    changes++
                }
            }) {
                Text(text = stringResource(R.string.restock_remove_all))
            }
        }
    }
}
