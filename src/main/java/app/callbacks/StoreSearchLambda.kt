package app.callbacks

import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

/**
 * The store locator's search (kind 20 of the out ActionLambda hub, moved out as it stands with the hub's captures): the
 * typed text goes into the search text state ([secondArg]) and the view model ([firstArg]) filters the stores by it.
 */
class StoreSearchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
                val it = p1 as String
                (secondArg as MutableState<Any?>).value = it
                (firstArg as StoreLocatorViewModel).search(it)
                return Unit
    }
}

/** The store search: the stores whose name holds [text]. */
internal fun StoreLocatorViewModel.search(text: String) = filterStores(text)
