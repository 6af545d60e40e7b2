package app.storelocator

import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.StoreLocationResponse

/** A store row's tap (SwitchThunk kind 0's target): the store becomes the picked one. */
class StoreRowTap(private val viewModel: StoreLocatorViewModel) : (StoreLocationResponse) -> Unit {
    override fun invoke(store: StoreLocationResponse) = viewModel.selectStore(store)
}
