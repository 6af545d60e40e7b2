/*
 * Adapts many two-argument callbacks to one Function2 by switching on kind and casting receiver
 * and both arguments to the types that branch expects. Each call is routed to a view model method,
 * a shared AppUtils basket update, or an inline handler. The inline handlers update product option
 * selections in a state loop, or compute one index per lane. A kind paired with the wrong receiver
 * or argument types fails with ClassCastException. Most branches return Unit, but kinds 2, 7 and
 * 14 return their own values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feature.screens

import address.AddressFormData
import app.compose.util.AppUtils
import app.filters.FilterGroupState
import app.filters.FilterItem
import android.view.ViewGroup as AndroidComposeView
import Cj.k_2
import R.n_2
import R.x_2
import app.pdp.jobs.PdpState
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.android.ui.occasions.OccasionsViewModel
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.shared.OptionsSelectorItemValue
import com.dorravex.model.shared.PageContent
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationOptionState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.orders.OrdersViewModel
import com.dorravex.presentation.plp.ProductsListViewModel
import com.dorravex.ui.discover.ShopViewModel
import com.dorravex.ui.wishlist.WishlistViewModel
import kotlin.Pair
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The receiver is held untyped and is only cast inside the branch that kind selects, so one
 * instance is bound to one kind for its whole life.
 */
class ViewModelActionReference(
    private val receiver: Any,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 and 1, 3 and 4, 8, 11 and 12, 15 to 22, and 24 onward call the same target
        // method, so which number a caller uses does not change behaviour within each of those
        // groups; any kind above 25 falls to the else branch.
        when (kind) {
            0 -> { (receiver as FilterViewModel).toggleGroupValue(p1 as FilterGroupState, p2 as FilterItem) }
            1 -> { (receiver as FilterViewModel).toggleGroupValue(p1 as FilterGroupState, p2 as FilterItem) }
            2 -> {
                val selectedProductQuantityState = p1 as SerialDescriptor
                val index = p2 as Int
                val capturedDeepLink = receiver as k_2
                // The Boolean is both stored on the receiver's field b and returned, so this
                // branch yields a value where most branches yield Unit.
                val isSelected = !selectedProductQuantityState.j(index) && selectedProductQuantityState.h(index).c()
                capturedDeepLink.b = isSelected
                return isSelected
            }
            3 -> { (receiver as WishlistViewModel).updateBasketQuantity(p1 as ProductState, p2 as Int) }
            4 -> { (receiver as WishlistViewModel).updateBasketQuantity(p1 as ProductState, p2 as Int) }
            // Kinds 5, 10 and 13 run the same basket update and differ only in which view model
            // supplies basketRepository; nothing happens unless basketQuantity is Known with a
            // non-null variationId.
            5 -> {
                val productState = p1 as ProductState
                val newQuantity = p2 as Int
                val capturedDeepLink = receiver as OccasionsViewModel
                (productState.basketQuantity as? ProductQuantityState.Known)?.variationId?.let { variationId ->
                    AppUtils.updateBasketItemQuantity(
                        capturedDeepLink.basketRepository,
                        productState.id,
                        variationId,
                        newQuantity,
                        productState.note,
                        (productState.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
                    )
                }
            }
            // Records the chosen value for one option, stores the matching variation once every
            // option has a value, and then recomputes stock flags for the values of every other
            // option.
            6 -> {
                val capturedDeepLink = receiver as PageViewModel
                val optionName = p1 as String
                val selectedValue = p2 as String
                val statusFlow = capturedDeepLink.pageContentFlow
                // Product data and the variation stock pairs are read once, before the selection
                // is written, and are reused by every later step of this branch.
                val productState = (statusFlow.value as PageContent).displayData.productState
                // Option values of each variation, paired with its stock flag
                val combinationsWithStock = productState
                    ?.variations
                    ?.map { Pair(it.options, it.isInStock) }
                val mutableState = capturedDeepLink.pageContentState
                // Each pass rebuilds the new content from a fresh read of mutableState.value and
                // repeats until j accepts the pair, so a concurrent write is not overwritten by a
                // stale copy.
                while (true) {
                    val currentValue = mutableState.value
                    val oldContent = currentValue as PageContent
                    val latestUserInputData = oldContent.userInputData
                    val latestSelectedOptions = oldContent.userInputData.selectedOptionsSelector.toMutableMap().apply {
                        put(optionName, selectedValue)
                    }
                    if (mutableState.j(currentValue, oldContent.copy(userInputData = latestUserInputData.copy(selectedOptionsSelector = latestSelectedOptions)))) break
                }
                // Options and the user's selections are re-read from statusFlow here rather than
                // taken from the copy built in the loop above.
                val allOptions = (statusFlow.value as PageContent).displayData.optionsSelector
                val userSelectedOptions = (statusFlow.value as PageContent).userInputData.selectedOptionsSelector
                // Only option values are compared, not option names, and the first variation
                // containing them decides. For example, with other selections {Size:M}, candidate
                // Red matches a variation whose values are [M, Red], and that variation's
                // isInStock gives the flag.
                fun isVariationInStockFor(
                    el: List<Pair<List<ProductVariationOptionState>, Boolean?>>?,
                    elem: OptionsSelectorItemValue,
                    otherSelectedValues: Collection<String>
                ): Boolean =
                    el?.firstOrNull { it.first.map { option -> option.value }
                        .containsAll(listOf(elem.valueName) + otherSelectedValues) }?.second == true
                // This compares option name/value pairs regardless of order: the variation's
                // options must equal the selected options, for example {Size:M, Colour:Red}.
                fun checkVariationSelected(currentVar: ProductVariationState): Boolean =
                    currentVar.options.associate { it.name to it.value } == userSelectedOptions
                // Once every option is chosen, store the matching variation (or null if none matches)
                if (productState != null && productState.options?.size == userSelectedOptions.size) {
                    // When options is null, its size is never equal to an Int, so the block above
                    // is skipped; find yields null when no variation matches, and that null is
                    // stored too.
                    val selectedVariation = productState.variations?.find { checkVariationSelected(it) }
                    while (true) {
                        val currentValue = mutableState.value
                        val oldContent = currentValue as PageContent
                        if (mutableState.j(currentValue, oldContent.copy(userInputData = oldContent.userInputData.copy(selectedVariation = selectedVariation)))) break
                    }
                }
                // The option just changed keeps its existing stock flags; only the values of the
                // other options are recomputed, each against the selections made outside that
                // option.
                val otherOptionsSelector = allOptions.filter { it.optionName != optionName }.map { it.optionName }
                val currentSelector = (statusFlow.value as PageContent).displayData.optionsSelector.filter { otherOptionsSelector.contains(it.optionName) }
                val updatedOptions = (statusFlow.value as PageContent).displayData.optionsSelector.map { option ->
                    if (currentSelector.contains(option)) {
                        option.copy(
                            optionValues = option.optionValues.map {
                                // The option being rebuilt is removed from the selections, so its
                                // own current choice never limits which of its values count as in
                                // stock.
                                val otherSelections = userSelectedOptions.filterKeys { key -> key != option.optionName }
                                it.copy(
                                    isInStock = isVariationInStockFor(
                                        combinationsWithStock,
                                        it,
                                        otherSelections.values
                                    )
                                )
                            }
                        )
                    } else {
                        option
                    }
                }
                // A third retry loop writes the rebuilt options into displayData, after the
                // selection and variation writes above.
                while (true) {
                    val currentValue = mutableState.value
                    val oldContent = currentValue as PageContent
                    if (mutableState.j(currentValue, oldContent.copy(displayData = oldContent.displayData.copy(optionsSelector = updatedOptions)))) break
                }
            }
            // Fills an array with one index per lane, of length invocationKind, with the start
            // index placed at the lane that c.p reports for it.
            7 -> {
                val capturedDeepLink = p1 as Int
                val invocationKind = p2 as Int
                val gridState = receiver as x_2
                val result = IntArray(invocationKind)
                (gridState.b.value as n_2).h.Q(capturedDeepLink)
                gridState.c.j(capturedDeepLink + invocationKind)
                // The start lane is capped at invocationKind - 1. For example, if p returns 5 and
                // invocationKind is 3, laneCount becomes 2; if p returns -1 or -2, it becomes 0.
                val laneCount = Math.min(
                    gridState.c.p(capturedDeepLink).let {
                        // -1 and -2 both map to lane 0, and any other negative value throws. The
                        // lane is then capped at the last index of the result.
                        if (it == -2 || it == -1) {
                            0
                        } else if (it >= 0) {
                            it
                        } else {
                            throw IllegalArgumentException("Expected positive lane number, got $it instead.".toString())
                        }
                    },
                    invocationKind - 1
                )
                // Walk backwards through the lanes before the start lane
                var prevIndex = capturedDeepLink
                // Lanes below the start are filled from high to low, each from k applied to the
                // index found for the lane above.
                for (lane in laneCount - 1 downTo 0) {
                    prevIndex = gridState.c.k(prevIndex, lane)
                    result[lane] = prevIndex
                    // Once k returns -1, that lane and every lower lane are set to -1 and the walk
                    // stops.
                    if (prevIndex == -1) {
                        result.fill(-1, toIndex = lane)
                        break
                    }
                }
                // The start index is reset because the backward walk changed prevIndex.
                prevIndex = capturedDeepLink
                result[laneCount] = prevIndex
                // Walk forwards to the next item assigned to each following lane
                for (lane in laneCount + 1 until invocationKind) {
                    // Each following lane starts scanning just after the index found for the
                    // previous lane, so indices never decrease across lanes.
                    prevIndex++
                    val end = gridState.c.b + (gridState.c.d as IntArray).size
                    while (true) {
                        // When no index before the limit passes c, the lane gets the limit value
                        // itself. Every later lane then starts beyond the limit and gets the same
                        // value.
                        if (prevIndex >= end) {
                            prevIndex = gridState.c.b + (gridState.c.d as IntArray).size
                            break
                        }
                        if (gridState.c.c(prevIndex, lane)) break
                        prevIndex++
                    }
                    result[lane] = prevIndex
                }
                // Example with invocationKind 3 and start lane 1: result[0] comes from k,
                // result[1] is the start index, and result[2] is the first later index for which c
                // returns true with lane 2.
                return result
            }
            8 -> { (receiver as ModularProductViewModel).addToBasket(p1 as ProductState, p2 as Int) }
            // Same option-selection flow as kind 6, but on PdpState through the state and
            // mutableState properties of ModularProductViewModel.
            9 -> {
                val capturedDeepLink = receiver as ModularProductViewModel
                val name = p1 as String
                val value = p2 as String
                val statusFlow = capturedDeepLink.state
                val productState = (statusFlow.value as PdpState).data.productState
                // Option values of each variation, paired with its stock flag
                val combinationsWithStock = productState
                    ?.variations
                    ?.map { Pair(it.options, it.isInStock) }
                val mutableState = capturedDeepLink.mutableState
                while (true) {
                    val currentValue = mutableState.value
                    val oldDetail = currentValue as PdpState
                    val latestUserInputData = oldDetail.userInputData
                    val latestSelectedOptions = latestUserInputData.selectedOptionsSelector.toMutableMap().apply {
                        put(name, value)
                    }
                    if (mutableState.j(currentValue, oldDetail.copy(userInputData = latestUserInputData.copy(selectedOptionsSelector = latestSelectedOptions)))) break
                }
                val allOptions = (statusFlow.value as PdpState).data.optionsSelector
                // The selections are read after the retry loop has written the new value.
                val userSelectedOptions = (statusFlow.value as PdpState).userInputData.selectedOptionsSelector
                // Once every option is chosen, store the matching variation (or null if none matches)
                if (productState != null && productState.options?.size == userSelectedOptions.size) {
                    // The variation is matched by its option name/value pairs against the
                    // selected options, regardless of order.
                    val selectedVariation = productState.variations?.find { it.options.associate { it2 -> it2.name to it2.value } == userSelectedOptions }
                    while (true) {
                        val currentValue = mutableState.value
                        val oldDetail = currentValue as PdpState
                        if (mutableState.j(currentValue, oldDetail.copy(userInputData = oldDetail.userInputData.copy(selectedVariation = selectedVariation)))) break
                    }
                }
                val otherOptionsSelector = allOptions.filter { it.optionName != name }.map { it.optionName }
                val currentSelector = (statusFlow.value as PdpState).data.optionsSelector.filter { otherOptionsSelector.contains(it.optionName) }
                val updatedOptions = (statusFlow.value as PdpState).data.optionsSelector.map { option ->
                    if (currentSelector.contains(option)) {
                        // The copy keeps the other options' selections, and each value of this
                        // option is tried in turn under its own key.
                        val userInputs = userSelectedOptions.filterKeys { it != option.optionName }.toMutableMap()
                        option.copy(
                            optionValues = option.optionValues.map {
                                // The shared map is overwritten for each value, so only the value
                                // being tested sits under this option's name during its stock
                                // check.
                                userInputs[option.optionName] = it.valueName
                                // Unlike kind 6, every name/value pair of a variation must be
                                // present and equal in userInputs. For example, {Size:M,
                                // Colour:Red} matches only when Size is M and Colour is Red, so a
                                // variation with an option the user has not chosen never counts.
                                val isInStock = combinationsWithStock?.find { itTwo ->
                                    itTwo.first.map { toMap -> toMap.name to toMap.value }.toMap().all { v -> userInputs.containsKey(v.key) && v.value == userInputs[v.key] }
                                }?.second == true
                                it.copy(isInStock = isInStock)
                            }
                        )
                    } else {
                        option
                    }
                }
                // Rebuilt options are written in the same retry pattern, after the selection and
                // variation writes.
                while (true) {
                    val currentValue = mutableState.value
                    val oldDetail = currentValue as PdpState
                    if (mutableState.j(currentValue, oldDetail.copy(data = oldDetail.data.copy(optionsSelector = updatedOptions)))) break
                }
            }
            10 -> {
                val productState = p1 as ProductState
                val newQuantity = p2 as Int
                val capturedDeepLink = receiver as ShopViewModel
                (productState.basketQuantity as? ProductQuantityState.Known)?.variationId?.let { variationId ->
                    AppUtils.updateBasketItemQuantity(
                        capturedDeepLink.basketRepository,
                        productState.id,
                        variationId,
                        newQuantity,
                        productState.note,
                        (productState.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
                    )
                }
            }
            // Kinds 8, 11 and 12 all add the product to the basket with the given quantity.
            11 -> { (receiver as ModularProductViewModel).addToBasket(p1 as ProductState, p2 as Int) }
            12 -> { (receiver as ModularProductViewModel).addToBasket(p1 as ProductState, p2 as Int) }
            13 -> {
                val productState = p1 as ProductState
                val newQuantity = p2 as Int
                val capturedDeepLink = receiver as ProductsListViewModel
                (productState.basketQuantity as? ProductQuantityState.Known)?.variationId?.let { variationId ->
                    AppUtils.updateBasketItemQuantity(
                        capturedDeepLink.basketRepository,
                        productState.id,
                        variationId,
                        newQuantity,
                        productState.note,
                        (productState.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
                    )
                }
            }
            // The receiver is the Android ViewGroup imported under the alias AndroidComposeView,
            // and the result of AndroidComposeView_e is returned as is.
            14 -> { return AndroidComposeView_e(receiver as AndroidComposeView, p1 as FocusDirection, p2 as Rect) }
            // Kinds 15 to 22 all forward the field string and form data to updateAddressField.
            15 -> { (receiver as AddOrEditAddressViewModel).updateAddressField(p1 as String, p2 as AddressFormData) }
            16 -> { (receiver as AddOrEditAddressViewModel).updateAddressField(p1 as String, p2 as AddressFormData) }
            17 -> { (receiver as AddOrEditAddressViewModel).updateAddressField(p1 as String, p2 as AddressFormData) }
            18 -> { (receiver as AddOrEditAddressViewModel).updateAddressField(p1 as String, p2 as AddressFormData) }
            19 -> { (receiver as AddOrEditAddressViewModel).updateAddressField(p1 as String, p2 as AddressFormData) }
            20 -> { (receiver as AddOrEditAddressViewModel).updateAddressField(p1 as String, p2 as AddressFormData) }
            21 -> { (receiver as AddOrEditAddressViewModel).updateAddressField(p1 as String, p2 as AddressFormData) }
            22 -> { (receiver as AddOrEditAddressViewModel).updateAddressField(p1 as String, p2 as AddressFormData) }
            // A new OrderQuantityUpdate is built around the receiver on every call and invoked at
            // once.
            23 -> { OrderQuantityUpdate(receiver as OrdersViewModel).invoke(p1 as ProductState, p2 as Int) }
            24 -> { (receiver as BasketViewModel).updateQuantity(p1 as ProductState, p2 as Int) }
            25 -> { (receiver as BasketViewModel).updateQuantity(p1 as ProductState, p2 as Int) }
            else -> { (receiver as BasketViewModel).updateQuantity(p1 as ProductState, p2 as Int) }
        }
        // Branches that do not return early, including those whose target call yields a value,
        // give Unit to the caller.
        return kotlin.Unit
    }
}
