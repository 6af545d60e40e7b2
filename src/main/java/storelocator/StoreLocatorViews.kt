package storelocator

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import runtime.callComposable

/** The store locator's header views in the compiled form its lowered header calls. */
object StoreLocatorViews {
    /** The my-location button: a location icon centred in [modifier] (which carries its tap). */
    @JvmStatic
    fun header(modifier: Modifier, composer: Composer, changed: Int) = callComposable(composer, changed) {
        Box(modifier, contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.LocationOn, contentDescription = "My location")
        }
    }
}
