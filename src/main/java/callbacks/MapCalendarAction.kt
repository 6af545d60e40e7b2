package callbacks

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import calendar.CalendarController
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.google.android.gms.maps.model.Marker
import java.time.LocalDate

/** An action over three captured values, picked by [kind] (the lowered store map's and calendar page's). */
fun ActionLambda(kind: Int, first: Any?, second: Any?, third: Any?): MapCalendarAction = MapCalendarAction(kind, first, second, third)

/**
 * Kind 17, a tap on a store's marker: the marker becomes the selected one ([third]), the view model ([first]) shows
 * the store ([second]) alone, and the map goes on with its own handling (false). Kind 22, a tap on a calendar day:
 * the controller ([first]) selects the day and the page ([second]) scrolls to the footer whose top [third] holds.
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
            (first as CalendarController).selectedDate = p1 as LocalDate
            val footerTop = (third as MutableState<*>).value as? Int
            if (footerTop != null) {
                val scrollState = second as ScrollState
                scrollState.dispatchRawDelta((footerTop - scrollState.value).toFloat())
            }
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
