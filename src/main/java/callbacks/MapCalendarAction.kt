package callbacks

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.launch

/** An action over three captured values, picked by [kind] (the lowered store map's and calendar page's). */
fun ActionLambda(kind: Int, first: Any?, second: Any?, third: Any?): MapCalendarAction = MapCalendarAction(kind, first, second, third)

/**
 * Kind 17, a tap on a store's marker: the marker becomes the selected one ([third]), the view model ([first]) shows
 * the store ([second]) alone, and the map goes on with its own handling (false). Kind 22, a tap on a calendar day (its
 * number): in the page's coroutine scope ([first]) the page ([second]) scrolls to the footer whose top [third] holds.
 */
@Suppress("UNCHECKED_CAST")
class MapCalendarAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        17 -> {
            (third as MutableState<Marker?>).value = p1 as Marker
            (first as StoreLocatorViewModel).selectStore(second as StoreLocationResponse)
            false
        }
        22 -> {
            (first as CoroutineScope).launch { (second as ScrollState).animateScrollTo(((third as MutableState<*>).value as Float).toInt()) }
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
