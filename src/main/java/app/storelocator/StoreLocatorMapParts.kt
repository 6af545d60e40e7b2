package app.storelocator

import androidx.constraintlayout.compose.ConstrainScope
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel

/** A tap on the store map (kind 1) clears the picked store, as the map's click does. */
class StoreLocatorClickLambda(private val viewModel: StoreLocatorViewModel?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel!!.selectStore(null)
    }
}

/** The store map's constraints: from the parent's top to its bottom. */
object StoreLocatorMapDefaults : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}

/** [LocationCallback] as the lowered map builds it, from a view model it reads as given. */
fun LocationCallback(viewModel: StoreLocatorViewModel?, retryCount: Int): LocationCallback = LocationCallback(viewModel!!, retryCount)
