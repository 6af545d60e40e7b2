/*
 * Stores the arguments of one StoreLocationCard call so the composable can be invoked again when
 * its recompose scope re-runs. Each invoke passes every captured value back unchanged, along with
 * the composer it receives and a changed mask derived from the stored changed value.
 */
package app.storelocator

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import composition.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.deeplink.ScreenNavigator

// Re-runs StoreLocationCard with the captured arguments when its scope recomposes.
class StoreLocationsComposable(
    val modifier: Modifier,
    val changedFlags: Int,
    val theme: StoreLocationsTheme,
    val response: StoreLocationResponse,
    val state: ScreenNavigator,
    val viewModel: StoreLocatorViewModel,
    val callbacks: StoreLocationSuccess,
    val changed: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The low bit is set on the stored changed value before updateChangedFlags runs. Because
        // changed is fixed at construction, every re-invocation passes the same mask.
        val updatedChanged = updateChangedFlags(changed or 1)
        StoreLocationCard(
            modifier,
            changedFlags,
            theme,
            response,
            state,
            viewModel,
            callbacks,
            composer,
            updatedChanged,
            defaultFlags,
        )
    }
}
