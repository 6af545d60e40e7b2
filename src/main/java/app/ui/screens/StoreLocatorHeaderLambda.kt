package app.ui.screens

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import app.storelocator.StoreLocatorThunk
import app.ui.compose2.CameraPositionState
import kotlin.jvm.internal.Lambda
import storelocator.StoreLocatorViews
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import ui.BaseModifier

/**
 * The store locator's header (kind 20 of the out ThemedScreenLambda hub, moved out as it stands with the hub's
 * captures): the my-location button over the view model ([data]) and the map's camera ([target]).
 */
class StoreLocatorHeaderLambda(
    @JvmField val index: Int,
    @JvmField val data: Any?,
    @JvmField val target: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = storeLocatorHeader(p1, p2, p3)

    private fun storeLocatorHeader(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        // This body ignores the change flags in p3 and recomposes the header every time it is
        // invoked.
        StoreLocatorViews.header(
            androidx.compose.foundation.a_2.e(
                c_2.n(BaseModifier.instance, 48f), false, null,
                StoreLocatorThunk(2, data as StoreLocatorViewModel, target as CameraPositionState), 7
            ),
            composer, 0
        )
        return Unit
    }
}
