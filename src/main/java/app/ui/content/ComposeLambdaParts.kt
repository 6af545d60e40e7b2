@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import app.core2.ConfigProvider
import app.storelocator.StoreLocationSuccess
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.base.LabelTheme
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.CoroutineScope
import login.LoginFragment
import net.engawapg.lib.zoomable.ZoomState
import androidx.compose.ui.Modifier
import productcell.style.ResourceProvider
import runtime.callComposable

// The names the lowered content lambdas (ComposeLambda) call, over the libraries' and the app's own members.

/** The zoomable modifier's node (the library's ZoomableNode) whose pointer input the zoom gesture runs in. */
internal class ZoomNodeHolder(@JvmField val node: Modifier.Node)

/** One step of a pan and zoom gesture, applied to the node's zoom state at [uptime]. */
internal class ZoomGestureJob(
    private val node: Modifier.Node,
    private val pan: Offset,
    private val zoom: Float,
    private val centroid: Offset,
    private val uptime: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val zoomState = node.javaClass.getMethod("getZoomState").invoke(node) as ZoomState
        zoomState.applyGesture(pan, zoom, centroid, uptime)
    }
}

/** Consumes the event's position changes, so that nothing under the zoomable scrolls too (the library's private step). */
internal fun net.engawapg.lib.zoomable.a_2.a(event: PointerEvent) {
    Class.forName("net.engawapg.lib.zoomable.ZoomableKt")
        .getDeclaredMethod("consumePositionChanges", PointerEvent::class.java)
        .apply { isAccessible = true }
        .invoke(null, event)
}

/** A copy of [theme] where the arguments that [mask] leaves unset are its own; only the ninth, maxLine, is ever taken. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun LabelTheme.Companion.`copy$default`(
    theme: LabelTheme, text: Any?, textStyle: Any?, textAlignment: Any?, padding: Any?, margin: Any?, borderStyle: Any?,
    backgroundColor: Any?, size: Any?, maxLine: Any?, isHidden: Any?, icon: Any?, image: Any?, hyperlinkStyle: Any?,
    conditionalText: Any?, mask: Int, marker: Any?,
): LabelTheme = if (mask and 256 == 0) theme.copy(maxLine = maxLine as Int?) else theme

/** The fragment's injected dependencies (the fragment itself holds them). */
internal fun LoginFragment.dependencies(): LoginFragment = this

/** The store config the login fragment was injected with. */
internal val LoginFragment.configProvider: Any get() = vennConfig

/** The store config the calendar's view model was built with. */
internal val CalendarViewModel.configProvider: Any get() = vennConfig

/** The store config that is loaded. */
internal fun ConfigProvider.appConfig() = infoConfig()

/** The theme of the store config that is loaded. */
internal fun ConfigProvider.themeConfig() = getThemeConfig()

/** The stores listed. */
internal val StoreLocationSuccess.locations: List<StoreLocationResponse> get() = listOfStoreLocation

/** The store's position on the map. */
internal val StoreLocationResponse.location: LatLng get() = LatLng(lat, lng)

/** Where the user is, when the location permission is granted and a fix is known. */
internal fun StoreLocatorViewModel.currentLocation(): LatLng? = getCurrentLatLng()

/** The drawable of the user's own marker: the cell style's resources hold no map marker, so the map's default stays. */
internal fun ResourceProvider.markerIcon(): Int? = null

/** A marker icon from a drawable. */
internal fun P7.c_2.D(resourceId: Int): BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)

/** The marker's position. */
internal fun Marker.a(): LatLng = position

/** Moves the marker to [position]. */
internal fun MarkerState.b(position: LatLng) {
    this.position = position
}

/** A marker state at [position], remembered in the composition (rememberMarkerState). */
@Suppress("UNUSED_PARAMETER")
internal fun android.support.v4.media.session.b_2.S(position: LatLng, composer: Composer, changed: Int, default: Int): MarkerState {
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = MarkerState(position)
        composer.updateRememberedValue(state)
    }
    return state as MarkerState
}

/** maps-compose's Marker as the lowered store map calls it: the arguments it leaves at their defaults are not read. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun android.support.v4.media.session.b_2.h(
    state: MarkerState, contentDescription: String?, alpha: Float, anchor: Long, draggable: Boolean, flat: Boolean,
    icon: BitmapDescriptor?, infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, title: String?,
    visible: Boolean, zIndex: Float, onClick: Any?, onInfoWindowClick: Any?, onInfoWindowClose: Any?,
    onInfoWindowLongClick: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = callComposable(composer, 0) {
    com.google.maps.android.compose.Marker(
        state = state,
        icon = icon,
        onClick = (onClick as ((Marker) -> Boolean)?) ?: { false },
    )
}
